/*
 * Dialog listener passed with the password-strength alert. Confirming returns focus to the
 * password field and opens the keyboard; cancelling leaves the form as it is.
 */
package com.melsavex.lienviet24h.registration;

import com.melsavex.lienviet24h.util.NavigationHelper;

class PasswordFocusCallback implements com.melsavex.lienviet24h.callbacks.ActionListener {

    final RegistrationFragment fragment;

    PasswordFocusCallback(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.requestFocusOn(fragment.binding.passwordInput);
        NavigationHelper.showKeyboard(fragment.getParentNavigator());
    }

    @Override
    public void onCancel() {
    }

}
