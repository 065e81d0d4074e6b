package com.melsavex.lienviet24h.transfer.domestic;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the Next button when the amount changes; the amount itself reaches the presenter
 * through the binding.
 */
class AmountTextWatcher implements TextWatcher {

    private final BankTransferFragment fragment;

    AmountTextWatcher(BankTransferFragment fragment) {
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
        fragment.viewModel.onInputChanged();
    }
}
