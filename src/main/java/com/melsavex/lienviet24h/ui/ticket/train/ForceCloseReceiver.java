/*
 * Closes the confirmation screen with its result code whenever the force-close broadcast it is
 * registered for arrives; the intent's contents are ignored.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ForceCloseReceiver extends FlaggedReceiver {
    private final ConfirmTrainTicketActivity activity;

    ForceCloseReceiver(ConfirmTrainTicketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finishWithResult();
    }
}
