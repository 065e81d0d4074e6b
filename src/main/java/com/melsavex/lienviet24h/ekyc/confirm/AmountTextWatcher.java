package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Full name field: keeps fullName in step and drops the OCR-edited mark once the name differs.
 */
class AmountTextWatcher implements TextWatcher {

    final InfoFragment owner;

    AmountTextWatcher(InfoFragment owner) {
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
        viewModel.fullName.set(s.toString());
        viewModel.checkNameChanged();
    }
}
