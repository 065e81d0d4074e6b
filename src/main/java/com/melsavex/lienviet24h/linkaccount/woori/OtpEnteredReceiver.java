/*
 * Passes the code in the "item" extra of the "notify-otp-entered" broadcast to the view model,
 * which confirms the link with it.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final WooriBankLinkFragment fragment;

    OtpEnteredReceiver(WooriBankLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String otp = intent.getStringExtra("item");
        fragment.viewModel.submitOtp(otp);
    }
}
