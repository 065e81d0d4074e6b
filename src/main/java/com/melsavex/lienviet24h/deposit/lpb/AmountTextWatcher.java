package com.melsavex.lienviet24h.deposit.lpb;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes each edit of the amount to the presenter, which re-evaluates the submit state.
 */
class AmountTextWatcher implements TextWatcher {
    final LpbDepositFragment fragment;

    AmountTextWatcher(LpbDepositFragment fragment) {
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
