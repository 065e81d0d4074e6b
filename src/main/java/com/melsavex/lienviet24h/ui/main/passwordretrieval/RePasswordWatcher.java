package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the typed confirmation to the presenter and re-checks it, locking it on a failed rule or a mismatch.
 */
class RePasswordWatcher implements TextWatcher {
    final PasswordRetrievalFragment fragment;

    RePasswordWatcher(PasswordRetrievalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.viewModel == null) return;
        fragment.viewModel.setRePassword(s.toString());
        fragment.viewModel.validateField("rePass");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
