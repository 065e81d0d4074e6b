/*
 * Relays each "notify-otp-entered" broadcast to the presenter, passing the "item" extra as the
 * OTP. A missing extra yields null, which requestTopup treats as the no-OTP path.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
    final ConfirmSendMoneyFragment fragment;

    OtpEnteredReceiver(ConfirmSendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.viewModel.onOtpEntered(intent.getStringExtra("item"));
    }
}
