package com.melsavex.lienviet24h.transfer.domestic;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the purpose text to the presenter, which counts it against the source's limit.
 */
class TextInputWatcher implements TextWatcher {

    private final BankTransferFragment fragment;

    TextInputWatcher(BankTransferFragment fragment) {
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
        fragment.viewModel.onPurposeChanged(s.toString());
    }
}
