/*
 * Forwards each change to the search box text to the activity's presenter filter.
 */
package com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final ProviderExpandListViewActivity activity;

    SearchTextWatcher(ProviderExpandListViewActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Runs on every keystroke and filters the full provider list again from scratch; a null
        // text becomes an empty query inside filter.
        activity.viewModel.filter(s != null ? s.toString() : null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
