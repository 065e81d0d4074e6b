package com.melsavex.lienviet24h.transfer.towallet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each amount edit to the presenter, which recomputes the submit state.
 */
class AmountTextWatcher implements TextWatcher {

    final TransferAmountFragment fragment;

    AmountTextWatcher(TransferAmountFragment fragment) {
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
        fragment.viewModel.onAmountChanged(editable.toString());
    }
}
