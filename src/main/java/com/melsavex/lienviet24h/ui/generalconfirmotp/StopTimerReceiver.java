/*
 * Broadcast receiver that calls the viewModel's stopTimer, which cancels the timer and sets it to
 * null, and does nothing if there is no timer.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class StopTimerReceiver extends FlaggedReceiver {
    final GeneralConfirmOtpActivity activity;

    StopTimerReceiver(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.stopTimer();
    }
}
