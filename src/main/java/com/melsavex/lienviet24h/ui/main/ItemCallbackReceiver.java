/*
 * Forwards each broadcast's item string extra to the activity's pending OTP callback. When no
 * callback is set, the broadcast is dropped.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ItemCallbackReceiver extends FlaggedReceiver {

    final MainActivity activity;

    ItemCallbackReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.pendingOtpCallback != null) {
            activity.pendingOtpCallback.onInput(intent.getStringExtra("item"));
        }
    }
}
