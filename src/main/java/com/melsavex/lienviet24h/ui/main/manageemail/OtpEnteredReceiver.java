/*
 * Receives "notify-otp-entered" while an OTP screen is open and forwards its "item" extra, the
 * entered OTP, to confirmRemoveEmail.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final AddressSelectorScreen fragment;

    OtpEnteredReceiver(AddressSelectorScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.viewModel
                .confirmRemoveEmail(intent.getStringExtra("item"));
    }

}
