/*
 * Broadcast receiver that restarts the OTP tick timer, realigned to the current time step; it
 * assumes the fragment's presenter has already been created.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpStartReceiver extends FlaggedReceiver {

    final SmartOtpFragment fragment;

    OtpStartReceiver(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.startOtpTimer();
    }
}
