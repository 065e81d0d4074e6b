/*
 * Broadcast receiver that restarts the expiry countdown and the OTP tick timer from the remaining
 * time stored at the last tick; it does nothing if no time is stored.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ExpiryResumeReceiver extends FlaggedReceiver {

    final SmartOtpFragment fragment;

    ExpiryResumeReceiver(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.resumeTimer();
    }
}
