package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirming deletes the active token. Without a presenter nothing happens.
 */
class DeleteActiveTokenCallback implements ActionListener {
    final SoftOtpLoginFragment presenter;

    DeleteActiveTokenCallback(SoftOtpLoginFragment p) {
        this.presenter = p;
    }

    @Override
    public void onConfirm() {
        if (presenter.viewModel != null) {
            presenter.viewModel.deleteActiveToken();
        }
    }

    @Override
    public void onCancel() {}
}
