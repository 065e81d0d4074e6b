package com.melsavex.lienviet24h.h.K.c.ewallet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed phone number on the fragment; the add button reads it from there.
 */
class PhoneTextWatcher implements TextWatcher {

    final TransferListEwalletFragment fragment;

    PhoneTextWatcher(TransferListEwalletFragment fragment) {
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
        fragment.phoneInput = s.toString();
    }
}
