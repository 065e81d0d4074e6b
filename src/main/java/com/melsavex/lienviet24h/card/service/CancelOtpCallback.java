package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirming calls showBack on the fragment. Cancelling does nothing.
 */
class CancelOtpCallback implements ActionListener {
    final CardServiceFragment presenter;

    CancelOtpCallback(CardServiceFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        presenter.showBack();
    }

    @Override
    public void onCancel() { }
}
