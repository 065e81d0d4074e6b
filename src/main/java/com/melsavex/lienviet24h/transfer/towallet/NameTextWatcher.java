package com.melsavex.lienviet24h.transfer.towallet;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the message typed in nameEdit to the presenter, which counts it against the limit.
 */
class NameTextWatcher implements TextWatcher {

    final TransferAmountFragment fragment;

    NameTextWatcher(TransferAmountFragment fragment) {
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
        fragment.viewModel.onMessageChanged(editable.toString());
    }
}
