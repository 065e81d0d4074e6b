/*
 * Receives the local broadcast the fragment registers for entered OTPs and passes the code, read
 * from the item extra, to the presenter's submitOtp.
 */
package com.melsavex.lienviet24h.payment.qr;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final QrTransInfoFragment fragment;

    OtpEnteredReceiver(QrTransInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String otpValue = intent.getStringExtra("item");
        fragment.viewModel.submitOtp(otpValue);
    }
}
