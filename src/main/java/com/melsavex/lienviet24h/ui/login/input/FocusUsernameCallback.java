/*
 * Listener for the username-error dialog: confirming focuses the username field and shows the
 * keyboard, while cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class FocusUsernameCallback implements ActionListener {

    final LoginActivity activity;

    FocusUsernameCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.focusInputField(false, true);
    }

    @Override
    public void onCancel() {

    }
}
