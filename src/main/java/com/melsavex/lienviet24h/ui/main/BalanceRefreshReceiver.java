/*
 * Broadcast receiver that calls refreshBadges on the main activity's presenter for every intent it
 * receives, without reading the intent.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class BalanceRefreshReceiver extends FlaggedReceiver {

    final MainActivity activity;

    BalanceRefreshReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.refreshBadges();
    }

}
