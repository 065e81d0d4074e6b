package com.melsavex.lienviet24h.payment.qr;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {

    final QrTransInfoFragment fragment;

    AmountTextWatcher(QrTransInfoFragment fragment) {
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
        fragment.viewModel.onPromoInputChanged(editable.toString());
    }
}
