/*
 * Receives "notify-otp-entered" broadcasts and passes the "item" extra as the OTP to the
 * fragment's current presenter. A missing extra yields null, which openSavingAccount treats as the
 * path without OTP.
 */
package com.melsavex.lienviet24h.savingconfirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpMessageReceiver extends FlaggedReceiver {
    final ConfirmSavingFragment fragment;

    OtpMessageReceiver(ConfirmSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConfirmSavingPresenterImpl viewModel = fragment.viewModel;
        viewModel.confirmOtp(intent.getStringExtra("item"));
    }
}
