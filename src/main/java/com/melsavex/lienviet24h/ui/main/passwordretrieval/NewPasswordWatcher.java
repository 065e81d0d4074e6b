package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands the typed new password to the presenter, which keeps it and its encrypted form.
 */
class NewPasswordWatcher implements TextWatcher {
    final PasswordRetrievalFragment fragment;

    NewPasswordWatcher(PasswordRetrievalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.viewModel == null) return;
        fragment.viewModel.setNewPassword(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
