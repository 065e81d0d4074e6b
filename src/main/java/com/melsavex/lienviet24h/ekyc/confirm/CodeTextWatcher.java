package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Street field: keeps street in step and rebuilds the full address shown below it.
 */
class CodeTextWatcher implements TextWatcher {

    final InfoFragment owner;

    CodeTextWatcher(InfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        EkycInfoConfirmViewModel viewModel = owner.viewModel;
        viewModel.street.set(s.toString());
        viewModel.updateFullAddress();
    }
}
