/*
 * Forwards each edit of the expandable list's search box to the view model's search, so the list
 * refilters on every change; the other two callbacks do nothing. The activity's viewModel field
 * must already be set when text changes.
 */
package com.melsavex.lienviet24h.ui.generalexpandlistview;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final GeneralExpandListViewActivity activity;

    SearchTextWatcher(GeneralExpandListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.activity.viewModel.search(s != null ? s.toString() : null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
