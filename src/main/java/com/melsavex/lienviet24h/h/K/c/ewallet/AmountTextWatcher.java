package com.melsavex.lienviet24h.h.K.c.ewallet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each amount edit to the view model, which recomputes the submit state.
 */
class AmountTextWatcher implements TextWatcher {

    final TransferListEwalletFragment fragment;

    AmountTextWatcher(TransferListEwalletFragment fragment) {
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
        fragment.viewModel.onAmountChanged(s.toString());
    }
}
