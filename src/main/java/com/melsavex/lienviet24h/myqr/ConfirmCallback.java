/*
 * Dialog callback for the change-QR confirmation: confirming asks the fragment's view model for a
 * freshly created QR, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.myqr;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmCallback implements ActionListener {
    private final ChangeQrClickListener owner;

    ConfirmCallback(ChangeQrClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.viewModel.refreshQr();
    }

    @Override
    public void onCancel() {
    }
}
