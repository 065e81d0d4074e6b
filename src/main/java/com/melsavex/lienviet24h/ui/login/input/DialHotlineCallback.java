/*
 * Listener for the hotline dialog: confirming opens the phone dialer with the hotline number
 * filled in, which does not place the call, and cancelling closes the login screen.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.content.Intent;
import android.net.Uri;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DialHotlineCallback implements ActionListener {

    final LoginActivity activity;

    DialHotlineCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:18000000"));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
