/*
 * Listener for the password-error dialog: confirming moves focus to the password field and opens
 * the keyboard, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class FocusPasswordOnConfirmCallback implements ActionListener {

    final LoginActivity activity;

    FocusPasswordOnConfirmCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.focusInputField(true, true);
    }

    @Override
    public void onCancel() {

    }
}
