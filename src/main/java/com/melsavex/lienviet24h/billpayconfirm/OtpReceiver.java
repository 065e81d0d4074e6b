/*
 * Forwards an entered OTP, read from the intent's "item" extra, to the fragment's presenter
 * through confirmWithOtp. It relies on the fragment's viewModel having been built before a
 * broadcast arrives.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {
    final ConfirmDaiichiPayBillFragment fragment;

    OtpReceiver(ConfirmDaiichiPayBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.confirmWithOtp(intent.getStringExtra("item"));
    }
}
