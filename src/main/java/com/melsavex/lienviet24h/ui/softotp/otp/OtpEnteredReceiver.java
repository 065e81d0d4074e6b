/*
 * Receives the "notify-otp-entered" broadcast registered by SoftOtpRuleFragment and passes the OTP
 * in its "item" extra to the view model for confirmation.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final SoftOtpRuleFragment fragment;

    OtpEnteredReceiver(SoftOtpRuleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.confirmActivation(intent.getStringExtra("item"));
    }
}
