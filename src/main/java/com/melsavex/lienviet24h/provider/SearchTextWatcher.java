/*
 * Sends each change in the search box, trimmed, to the presenter's local filter; the before and
 * after hooks do nothing.
 */
package com.melsavex.lienviet24h.provider;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final ProviderFragment owner;

    SearchTextWatcher(ProviderFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Reads viewModel at call time, so the fragment's presenter must exist before the first
        // text change.
        owner.viewModel.filterProviders(text.toString().trim());
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
