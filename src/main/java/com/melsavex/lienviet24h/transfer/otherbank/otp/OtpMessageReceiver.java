/*
 * Bridges the OTP screen and the confirm presenter: each received broadcast is passed to
 * onOtpEntered, whose one-second guard drops repeats.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * Forwards the OTP from the "item" extra of the notify-otp-entered broadcast.
 */
class OtpMessageReceiver extends FlaggedReceiver {

    final ConfirmFragment fragment;

    OtpMessageReceiver(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String otp = intent.getStringExtra("item");
        // A missing extra passes null through as the OTP.
        fragment.viewModel.onOtpEntered(otp);
    }
}
