/*
 * Finishes the province screen on any broadcast it receives, whatever the intent holds; the screen
 * registers it for the notify-close-otp-screen action.
 */
package com.melsavex.lienviet24h.ui.province;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class CloseOtpReceiver extends FlaggedReceiver {
    final ProvinceActivity activity;
    CloseOtpReceiver(ProvinceActivity activity){
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
