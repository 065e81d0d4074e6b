/*
 * Broadcast receiver that calls the viewModel's resumeTimer, which starts a countdown from the
 * saved remaining time only when no timer exists and some time is left.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ResumeTimerReceiver extends FlaggedReceiver {

    final GeneralConfirmOtpActivity activity;

    ResumeTimerReceiver(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.resumeTimer();
    }
}
