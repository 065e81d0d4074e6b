/*
 * Forwards the "item" extra of each "notify-otp-entered" broadcast to the fragment's presenter as
 * the OTP code.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpBroadcastReceiver extends FlaggedReceiver {
    final ConfirmOtpFragment fragment;

    OtpBroadcastReceiver(ConfirmOtpFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This relies on initViews having set viewModel.
        String code = intent.getStringExtra("item");
        // A missing extra reaches resendOtp as null.
        fragment.viewModel.resendOtp(code);
    }
}
