/*
 * Sends the confirm fragment back one step when it fires; the fragment registers it for
 * notify-otp-force-closed, and the intent is not read.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpClosedReceiver extends FlaggedReceiver {
    final CardConfirmFragment fragment;

    OtpClosedReceiver(CardConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.navigateBack();
    }
}
