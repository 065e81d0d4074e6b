package com.melsavex.lienviet24h.ui.requesttransfers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each edit of the note re-evaluates whether submit is enabled.
 */
class NoteTextWatcher implements TextWatcher {
    final RequestTransfersFragment fragment;

    NoteTextWatcher(RequestTransfersFragment fragment) {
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
        fragment.viewModel.onFieldChanged();
    }
}
