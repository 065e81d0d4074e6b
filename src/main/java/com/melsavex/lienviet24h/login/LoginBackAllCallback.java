package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirming unwinds every fragment. Cancelling does nothing.
 */
class LoginBackAllCallback implements ActionListener {
    final SoftOtpLoginFragment presenter;

    LoginBackAllCallback(SoftOtpLoginFragment p) {
        this.presenter = p;
    }

    @Override
    public void onConfirm() {
        presenter.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {}
}
