package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes the typed new password to the presenter and has it re-check the field, which marks it
 * when it is too short, equals the user name, is weak or is on the blocked list.
 */
class NewPassWatcher implements TextWatcher {

    final SetNewPassFragment fragment;

    NewPassWatcher(SetNewPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (fragment.viewModel == null) return;
        fragment.viewModel.setNewPassword(s.toString());
        fragment.viewModel.validateField("newPass");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
