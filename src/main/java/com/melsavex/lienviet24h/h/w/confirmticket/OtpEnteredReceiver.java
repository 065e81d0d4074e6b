/*
 * On the OTP-entered broadcast, passes the string extra "item" to the presenter's submitOtp; a
 * missing extra passes null.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
    final ConfirmTicketFragment fragment;

    OtpEnteredReceiver(ConfirmTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.submitOtp(intent.getStringExtra("item"));
    }
}
