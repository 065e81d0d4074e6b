/*
 * Reacts to every change in the search field. Non-blank text hides the actions list and blank text
 * shows it again. Each change of visibility happens only when it differs from the current state.
 * The full text is then sent to the viewModel's search on every keystroke.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.melsavex.lienviet24h.util.FormatUtils;

class SearchTextWatcher implements TextWatcher {
    final FavouriteServicesFragment fragment;

    SearchTextWatcher(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (!FormatUtils.isBlankSequence(charSequence) && this.fragment.binding.mActionsList.getVisibility() == View.VISIBLE) {
            this.fragment.binding.mActionsList.setVisibility(View.GONE);
        } else if (FormatUtils.isBlankSequence(charSequence) && this.fragment.binding.mActionsList.getVisibility() == View.GONE) {
            this.fragment.binding.mActionsList.setVisibility(View.VISIBLE);
        }
        // A null sequence is passed on as null.
        this.fragment.viewModel.searchItems(charSequence != null ? charSequence.toString() : null);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
