/*
 * When the OTP screen reports it was force-closed, returns the confirmation fragment to the
 * previous screen; goBack does nothing without a parent navigator.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpForceClosedReceiver extends FlaggedReceiver {

    final ConfirmTicketFragment fragment;

    OtpForceClosedReceiver(ConfirmTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.goBack();
    }
}
