/*
 * Dialog listener for the OTP screen. On confirm it can first send a local "notify-go-home"
 * broadcast and then always finishes the activity.
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class GoHomeListener implements ActionListener {

    final ConfirmOtpCodeActivity activity;
    final boolean goHome;

    GoHomeListener(ConfirmOtpCodeActivity activity, boolean goHome) {
        this.activity = activity;
        this.goHome = goHome;
    }

    @Override
    public void onConfirm() {
        // The broadcast goes out only when goHome was set, and it is sent before finish so the
        // receiver still gets it.
        if (goHome) {
            Intent intent = new Intent("notify-go-home");
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);
        }
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
