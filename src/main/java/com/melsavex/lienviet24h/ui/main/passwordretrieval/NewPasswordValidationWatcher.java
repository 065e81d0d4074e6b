package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the new password after each change; added after NewPasswordWatcher, so it sees the value just stored.
 */
class NewPasswordValidationWatcher implements TextWatcher {
    final PasswordRetrievalFragment fragment;

    NewPasswordValidationWatcher(PasswordRetrievalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.viewModel == null) return;
        fragment.viewModel.validateField("newPass");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
