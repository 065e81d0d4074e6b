package com.melsavex.lienviet24h.payment.qr;

import android.text.Editable;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {

    final QrTransInfoFragment fragment;

    AmountTextWatcher(QrTransInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.viewModel.onPromoInputChanged(editable.toString());
    }
}
