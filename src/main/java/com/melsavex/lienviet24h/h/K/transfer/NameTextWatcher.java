package com.melsavex.lienviet24h.h.K.transfer;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Lets the presenter recount the message typed in nameInput after each edit.
 */
class NameTextWatcher implements TextWatcher {
    final TransferInternationalFragment host;

    NameTextWatcher(TransferInternationalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        host.viewModel.onMessageChanged();
    }
}
