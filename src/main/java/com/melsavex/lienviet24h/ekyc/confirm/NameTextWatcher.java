package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * ID number field of the other id types: keeps idNumber in step and drops the OCR-edited mark
 * once it differs.
 */
class NameTextWatcher implements TextWatcher {

    final InfoFragment owner;

    NameTextWatcher(InfoFragment owner) {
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
        viewModel.idNumber.set(s.toString());
        viewModel.checkIdNumberChanged();
    }
}
