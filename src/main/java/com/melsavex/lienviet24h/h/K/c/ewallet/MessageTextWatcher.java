package com.melsavex.lienviet24h.h.K.c.ewallet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the message text to the view model, which stores it on the request and counts it.
 */
class MessageTextWatcher implements TextWatcher {

    final TransferListEwalletFragment fragment;

    MessageTextWatcher(TransferListEwalletFragment fragment) {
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
        fragment.viewModel.onDescriptionChanged(s.toString());
    }
}
