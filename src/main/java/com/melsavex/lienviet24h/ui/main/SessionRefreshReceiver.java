/*
 * Calls clearData on the main activity's presenter for every broadcast received, without
 * inspecting the intent.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class SessionRefreshReceiver extends FlaggedReceiver {

    final MainActivity activity;

    SessionRefreshReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.clearData();
    }
}
