package com.melsavex.lienviet24h.transfer.tobank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recomputes the submit state when the amount changes; the amount reaches the presenter through
 * the binding.
 */
class AmountTextWatcher implements TextWatcher {

    final TransferToBankFragment fragment;

    AmountTextWatcher(TransferToBankFragment fragment) {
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
        fragment.viewModel.updateSubmitEnabled();
    }
}
