package com.melsavex.lienviet24h.ekyc.confirm;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Issue place field: keeps issuePlace in step and drops the OCR-edited mark once it differs.
 */
class NoteTextWatcher implements TextWatcher {

    final InfoFragment owner;

    NoteTextWatcher(InfoFragment owner) {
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
        viewModel.issuePlace.set(s.toString());
        viewModel.checkIssuePlaceChanged();
    }
}
