/*
 * Action listener whose confirm opens the phone dialer with a fixed number filled in; cancel does
 * nothing.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Intent;
import android.net.Uri;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DialHotlineListener implements ActionListener {
    final GeneralConfirmOtpActivity activity;

    DialHotlineListener(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
        // permission is needed.
        Intent dialIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:18000000"));
        activity.startActivity(dialIntent);
    }

    @Override
    public void onCancel() {
    }
}
