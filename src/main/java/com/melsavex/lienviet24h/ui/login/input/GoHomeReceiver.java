/*
 * Receiver that LoginActivity registers for the notify-go-home local broadcast; on receipt it
 * clears the app-wide session data and then closes the login screen.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class GoHomeReceiver extends FlaggedReceiver {

    final LoginActivity activity;

    GoHomeReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.clearAppData();
        activity.finish();
    }
}
