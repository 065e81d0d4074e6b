/*
 * Relays a notify-otp-entered broadcast to the fragment's view model, taking the OTP from the
 * "item" extra and starting confirmOtp with it.
 */
package com.melsavex.lienviet24h.resetpin;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final ResetPinFragment fragment;

    OtpEnteredReceiver(ResetPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.confirmOtp(intent.getStringExtra("item"));
    }
}
