package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * Stops the presenter's timer on "notify-pause-otp-timer". ResumeOtpReceiver starts it again.
 */
class PauseOtpReceiver extends FlaggedReceiver {
    final ConfirmOtpCodeActivity activity;

    PauseOtpReceiver(ConfirmOtpCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.stopTimer();
    }
}
