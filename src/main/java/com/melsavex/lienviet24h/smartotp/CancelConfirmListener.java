/*
 * Dialog listener for the cancel-transaction prompt: confirming asks the fragment's presenter to
 * cancel on the server with a progress indicator, and dismissing does nothing.
 */
package com.melsavex.lienviet24h.smartotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CancelConfirmListener implements ActionListener {

    final SmartOtpFragment fragment;

    CancelConfirmListener(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.cancelTransaction(true);
    }

    @Override
    public void onCancel() {

    }
}
