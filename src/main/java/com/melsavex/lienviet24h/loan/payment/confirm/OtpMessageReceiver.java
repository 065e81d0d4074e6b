/*
 * Receives the "notify-otp-entered" broadcast that the fragment registers for and passes the OTP
 * from its "item" extra to the presenter's confirmWithOtp.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpMessageReceiver extends FlaggedReceiver {

    final ConfirmLoanFragment fragment;

    OtpMessageReceiver(ConfirmLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields null, which submitConfirm and ConfirmPaymentCallback treat like
        // the direct path without an OTP screen.
        String otpCode = intent.getStringExtra("item");
        fragment.viewModel.confirmWithOtp(otpCode);
    }
}
