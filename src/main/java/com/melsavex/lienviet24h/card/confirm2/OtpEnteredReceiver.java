/*
 * Passes the "item" string extra of each broadcast to the presenter's submitOtp; the fragment
 * registers it for notify-otp-entered, and a missing extra arrives as null.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
    final CardConfirmFragment fragment;

    OtpEnteredReceiver(CardConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.submitOtp(intent.getStringExtra("item"));
    }
}
