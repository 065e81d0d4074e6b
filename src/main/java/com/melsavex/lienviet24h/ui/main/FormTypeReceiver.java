/*
 * Passes each received intent's form-type boolean extra to MainActivity.setSessionState, using
 * true when the extra is absent.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class FormTypeReceiver extends FlaggedReceiver {

    final MainActivity activity;

    FormTypeReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.setSessionState(intent.getBooleanExtra("form-type", true));
    }
}
