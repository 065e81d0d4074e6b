/*
 * Forwards the OTP entered elsewhere, read from the broadcast's "item" extra, to the presenter's
 * onOtpConfirm; a missing extra is passed on as null.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
    private final ConfirmTrainTicketActivity activity;

    OtpEnteredReceiver(ConfirmTrainTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.onOtpConfirm(intent.getStringExtra("item"));
    }
}
