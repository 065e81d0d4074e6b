/*
 * Action listener whose confirm reports RESULT_OK to the activity that started this one for a
 * result and then closes it; cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.app.Activity;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ResultFinishListener implements ActionListener {
    final GeneralConfirmOtpActivity activity;

    ResultFinishListener(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The caller sees success before the screen closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
