/*
 * Passes the "item" extra of each "notify-otp-entered" broadcast, the entered OTP, to the
 * fragment's presenter, which sends the payment request.
 */
package com.melsavex.lienviet24h.card.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final ConfirmTransByCardFragment fragment;

    OtpEnteredReceiver(ConfirmTransByCardFragment source) {
        fragment = source;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String item = intent.getStringExtra("item");
        // Reads the presenter through the fragment's viewModel field when each broadcast arrives.
        fragment.viewModel.processPayment(item);
    }
}
