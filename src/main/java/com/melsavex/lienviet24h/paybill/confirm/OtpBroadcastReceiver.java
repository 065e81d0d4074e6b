/*
 * Receives the local "notify-otp-entered" broadcast that ConfirmPayBillFragment registers, and
 * passes its "item" string extra to the presenter's submitPayment.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpBroadcastReceiver extends FlaggedReceiver {

    final ConfirmPayBillFragment fragment;

    OtpBroadcastReceiver(ConfirmPayBillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives null.
        String result = intent.getStringExtra("item");
        fragment.viewModel.submitPayment(result);
    }
}
