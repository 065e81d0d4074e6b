/*
 * Takes the code entered on the OTP screen from the "item" extra of a local broadcast. It passes
 * the code to the fragment's presenter, which submits the payment with it.
 */
package com.melsavex.lienviet24h.loan.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpMessageReceiver extends FlaggedReceiver {
    final LoanConfirmFragment fragment;

    OtpMessageReceiver(LoanConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String data = intent.getStringExtra("item");
        fragment.viewModel.confirmWithOtp(data);
    }
}
