package com.melsavex.lienviet24h.transfer.tobank;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Lets the presenter recount the note against the source's limit after each edit.
 */
class NoteTextWatcher implements TextWatcher {

    final TransferToBankFragment fragment;

    NoteTextWatcher(TransferToBankFragment fragment) {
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
        fragment.viewModel.onNoteChanged();
    }
}
