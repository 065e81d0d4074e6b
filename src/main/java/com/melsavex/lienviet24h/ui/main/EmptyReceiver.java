/*
 * Broadcast receiver that keeps a main activity reference but does nothing when a broadcast
 * arrives.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class EmptyReceiver extends FlaggedReceiver {

    final MainActivity activity;

    EmptyReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
