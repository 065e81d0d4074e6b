/*
 * Receiver for "notify-otp-entered" broadcasts. It reads the OTP from the intent's "item" extra
 * and hands it to the presenter, which sends the confirmation request.
 */
package com.melsavex.lienviet24h.registration;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final RegistrationFragment fragment;

    OtpEnteredReceiver(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.onOtpEntered(intent.getStringExtra("item"));
    }
}
