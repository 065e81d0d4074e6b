/*
 * Confirm-dialog listener: confirming calls the fragment's showBack, which leaves the OTP step,
 * and cancelling does nothing.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CancelOtpCallback implements ActionListener {
    final CardServiceFragment fragment;

    CancelOtpCallback(CardServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.showBack();
    }

    @Override
    public void onCancel() { }
}
