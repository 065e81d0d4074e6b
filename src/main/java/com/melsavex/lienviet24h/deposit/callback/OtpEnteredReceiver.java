/*
 * Receives notify-otp-entered and passes the intent's item string extra to confirmOtp on the
 * fragment's presenter; a missing extra arrives there as null.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final ConfirmDepositFragment fragment;

    OtpEnteredReceiver(ConfirmDepositFragment depositFragment) {
        this.fragment = depositFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.viewModel.confirmOtp(intent.getStringExtra("item"));
    }
}
