package com.melsavex.lienviet24h.withdraw.otherbank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each edit of the amount re-evaluates whether continue is enabled.
 */
class AmountTextWatcher implements TextWatcher {
    final OtherBankFragment fragment;

    AmountTextWatcher(OtherBankFragment fragment) {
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
        fragment.viewModel.updateContinueState();
    }
}
