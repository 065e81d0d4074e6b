/*
 * Reacts to each edit of the search box. The category tabs are hidden while the text is non-blank
 * and shown again when it is blank, and the service list is refiltered each time.
 */
package com.melsavex.lienviet24h.h.services;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melsavex.lienviet24h.util.FormatUtils;

class ServicesSearchWatcher implements TextWatcher {

    final ServicesFragment fragment;

    ServicesSearchWatcher(ServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility is set only when it differs from the wanted state.
        if (!FormatUtils.isBlankSequence(s) && fragment.binding.recentList.getVisibility() == View.VISIBLE)
            fragment.binding.recentList.setVisibility(View.GONE);
        else if (FormatUtils.isBlankSequence(s) && fragment.binding.recentList.getVisibility() == View.GONE)
            fragment.binding.recentList.setVisibility(View.VISIBLE);

        // A null sequence is passed as null, which filterServices treats as an empty query.
        fragment.viewModel.filterServices(s != null ? s.toString() : null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
