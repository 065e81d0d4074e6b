/*
 * Dialog listener that finishes the OTP activity when the dialog is confirmed and does nothing on
 * cancel.
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class FinishDialogListener implements ActionListener {

    final ConfirmOtpCodeActivity activity;

    FinishDialogListener(ConfirmOtpCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
