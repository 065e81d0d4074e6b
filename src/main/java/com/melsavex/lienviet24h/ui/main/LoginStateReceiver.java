/*
 * A broadcast receiver that makes the activity's view model recompute login state for every intent
 * it receives. The intent's action and extras are not read.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class LoginStateReceiver extends FlaggedReceiver {
    final MainActivity activity;

    LoginStateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.refreshLoginState();
    }
}
