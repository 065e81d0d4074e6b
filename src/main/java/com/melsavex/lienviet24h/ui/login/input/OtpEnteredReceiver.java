/*
 * Receiver for the notify-otp-entered local broadcast; it passes the intent's item string extra,
 * which is null when absent, to the view model's addDevice.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final LoginActivity activity;

    OtpEnteredReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.addDevice(intent.getStringExtra("item"));
    }
}
