/*
 * Local broadcast receiver that finishes the authentication activity when it is triggered; the
 * intent's contents are ignored.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpCloseReceiver extends FlaggedReceiver {

    final AuthenActivity activity;

    OtpCloseReceiver(AuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
