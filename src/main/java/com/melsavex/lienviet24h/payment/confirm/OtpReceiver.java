/*
 * Receives the OTP-entered broadcast and submits the code from its "item" extra to the fragment's
 * presenter; a missing extra submits null.
 */
package com.melsavex.lienviet24h.payment.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {
    final ConfirmFragment fragment;

    OtpReceiver(ConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String otp;
        otp = intent.getStringExtra("item");
        fragment.viewModel.onOtpSubmit(otp);
    }
}
