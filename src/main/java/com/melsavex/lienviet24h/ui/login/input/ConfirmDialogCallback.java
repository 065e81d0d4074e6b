/*
 * Listener that showConfirmation attaches to its dialog: confirming resets the login form and
 * cancelling calls onRememberToggle on the view model.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmDialogCallback implements ActionListener {

    final LoginActivity activity;

    ConfirmDialogCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.viewModel.resetForm();
    }

    @Override
    public void onCancel() {
        activity.viewModel.onRememberToggle();
    }
}
