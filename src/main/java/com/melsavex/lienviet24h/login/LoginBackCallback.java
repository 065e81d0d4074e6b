package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Back confirmation cancels the transaction with loading when a presenter exists. Otherwise it
 * unwinds all fragments.
 */
class LoginBackCallback implements ActionListener {
    final SoftOtpLoginFragment presenter;

    LoginBackCallback(SoftOtpLoginFragment p) {
        this.presenter = p;
    }

    @Override
    public void onConfirm() {
        if (presenter.viewModel != null) {
            presenter.viewModel.cancelTransaction(true);
        } else {
            presenter.getParentNavigator().onBackAllFragments();
        }
    }

    @Override
    public void onCancel() {}
}
