package com.melsavex.lienviet24h.ui.loan.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpMessageReceiver extends FlaggedReceiver {
    final ConfirmOpenLoanFragment fragment;

    OtpMessageReceiver(final ConfirmOpenLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The entered OTP arrives in the "item" extra; a missing extra gives null, which
        // createLoanAccount treats as empty.
        String otp = intent.getStringExtra("item");
        fragment.viewModel.createLoanAccount(otp);
    }
}
