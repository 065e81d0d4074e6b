package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirming pops a single fragment. Cancelling does nothing.
 */
class LoginBackFragmentCallback implements ActionListener {
    final SoftOtpLoginFragment presenter;

    LoginBackFragmentCallback(SoftOtpLoginFragment p) {
        this.presenter = p;
    }

    @Override
    public void onConfirm() {
        presenter.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {}
}
