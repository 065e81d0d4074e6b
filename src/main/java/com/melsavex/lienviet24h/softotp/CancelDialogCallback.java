/*
 * Answers for the cancel prompt: confirm asks the presenter to delete the active soft OTP, passing
 * true, and cancel does nothing.
 */
package com.melsavex.lienviet24h.softotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CancelDialogCallback implements ActionListener {

    final SoftOtpFragment fragment;

    CancelDialogCallback(SoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.deleteActiveSoftOtp(true);
    }

    @Override
    public void onCancel() {

    }
}
