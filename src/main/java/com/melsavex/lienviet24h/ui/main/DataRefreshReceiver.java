/*
 * Calls onRingClick on the main activity's presenter for every broadcast received, ignoring the
 * intent's action and extras.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class DataRefreshReceiver extends FlaggedReceiver {

    final MainActivity activity;

    DataRefreshReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.onRingClick();
    }

}
