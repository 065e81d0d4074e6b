package com.melsavex.lienviet24h.softotp.user.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed name into the view model and re-checks whether save is enabled.
 */
class UserNameTextWatcher implements TextWatcher {
    final EditUserSoftOtpFragment fragment;

    UserNameTextWatcher(EditUserSoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.viewModel != null) {
            fragment.viewModel.userName.set(s != null ? s.toString() : "");
            fragment.viewModel.validateInput();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
