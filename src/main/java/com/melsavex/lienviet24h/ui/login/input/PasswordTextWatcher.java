package com.melsavex.lienviet24h.ui.login.input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands every change of the password field to the view model, which logs a remembered account in
 * once the typed length matches the stored one.
 */
class PasswordTextWatcher implements TextWatcher {

    final LoginActivity activity;

    PasswordTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.viewModel != null) {
            activity.viewModel.onPasswordTyped(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
