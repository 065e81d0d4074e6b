/*
 * Dialog callback for the wallet transfer fragment: confirming goes back only when the listener
 * was built with goBackOnConfirm set, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmDialogListener implements ActionListener {

    final WalletTransferFragment fragment;

    final boolean goBackOnConfirm;

    ConfirmDialogListener(WalletTransferFragment fragment, boolean goBackOnConfirm) {
        this.fragment = fragment;
        this.goBackOnConfirm = goBackOnConfirm;
    }

    @Override
    public void onConfirm() {
        if (goBackOnConfirm) {
            fragment.goBack();
        }
    }

    @Override
    public void onCancel() {
    }
}
