package com.melsavex.lienviet24h.transfer.qr;

import android.text.Editable;
import android.text.TextWatcher;

class QrPhoneTextWatcher implements TextWatcher {

    final QrTransferFragment fragment;

    QrPhoneTextWatcher(QrTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.viewModel.onMessageChanged(editable.toString());
    }
}
