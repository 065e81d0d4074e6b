package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * Resumes the presenter's timer on "notify-resume-otp-timer", undoing PauseOtpReceiver.
 */
class ResumeOtpReceiver extends FlaggedReceiver {
    final ConfirmOtpCodeActivity activity;

    ResumeOtpReceiver(ConfirmOtpCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.resumeTimer();
    }
}
