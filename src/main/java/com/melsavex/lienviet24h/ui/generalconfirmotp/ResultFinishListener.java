package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ResultFinishListener implements ActionListener {
    final GeneralConfirmOtpActivity activity;

    ResultFinishListener(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // -1 is Activity.RESULT_OK, so the caller sees success before the screen closes.
        activity.setResult(-1);
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
