package com.melsavex.lienviet24h.ui.contactpickerplugin;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the contact list by the search text after each edit.
 */
class SearchTextWatcher implements TextWatcher {

    final ContactPickerActivity activity;

    SearchTextWatcher(ContactPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.viewModel.filterContacts(s.toString());
    }
}
