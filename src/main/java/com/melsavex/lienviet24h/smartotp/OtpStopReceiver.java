/*
 * Broadcast receiver that stops the OTP tick timer and resets its tick count; it assumes the
 * fragment's presenter exists.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpStopReceiver extends FlaggedReceiver {

    final SmartOtpFragment fragment;

    OtpStopReceiver(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.stopOtpTimer();
    }
}
