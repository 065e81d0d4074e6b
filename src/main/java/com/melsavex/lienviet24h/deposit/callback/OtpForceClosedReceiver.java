/*
 * Receives notify-otp-force-closed and closes the ConfirmDepositFragment it was built with, which
 * pops it only when a parent navigator exists.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpForceClosedReceiver extends FlaggedReceiver {

    final ConfirmDepositFragment fragment;

    OtpForceClosedReceiver(ConfirmDepositFragment depositFragment) {
        this.fragment = depositFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.closeScreen();
    }
}
