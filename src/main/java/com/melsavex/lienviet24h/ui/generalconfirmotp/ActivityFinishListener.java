/*
 * Action listener whose confirm closes the owning OTP confirmation activity; its cancel callback
 * is empty, so cancelling leaves the screen open.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ActivityFinishListener implements ActionListener {
    final GeneralConfirmOtpActivity activity;

    ActivityFinishListener(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        this.activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
