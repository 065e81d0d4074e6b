package com.melsavex.lienviet24h.transfer.contact;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the contact list by the search text after each edit.
 */
class ContactSearchWatcher implements TextWatcher {

    final ContactPickerFragment fragment;

    ContactSearchWatcher(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.viewModel.filterContacts(s.toString());
    }
}
