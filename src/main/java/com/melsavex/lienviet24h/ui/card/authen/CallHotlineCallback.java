/*
 * Listener for the hotline dialog; confirming opens the phone dialer and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import android.content.Intent;
import android.net.Uri;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CallHotlineCallback implements ActionListener {

    final AuthenActivity activity;

    CallHotlineCallback(AuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // ACTION_DIAL only fills in the number in the dialer and the user still places the call,
        // so no call permission is needed.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:18000000"));
        activity.startActivity(dial);
    }

    @Override
    public void onCancel() {

    }
}
