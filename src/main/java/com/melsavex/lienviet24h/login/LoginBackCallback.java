/*
 * Dialog action for the login screen. Confirm cancels the current transaction on the server, and
 * cancel does nothing.
 */
package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class LoginBackCallback implements ActionListener {
    final SoftOtpLoginFragment fragment;

    LoginBackCallback(SoftOtpLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The presenter cancels with a loading indicator. Without a presenter the stack is simply
        // unwound.
        if (fragment.viewModel != null) {
            fragment.viewModel.cancelTransaction(true);
        } else {
            fragment.getParentNavigator().onBackAllFragments();
        }
    }

    @Override
    public void onCancel() {}
}
