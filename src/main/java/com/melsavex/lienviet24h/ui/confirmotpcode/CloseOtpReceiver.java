package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * Finishes the screen on "notify-close-otp-screen". The intent's contents are not read.
 */
class CloseOtpReceiver extends FlaggedReceiver {
    final ConfirmOtpCodeActivity activity;

    CloseOtpReceiver(ConfirmOtpCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
