package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * The web framework failed to start, so the main screen cannot run: confirming the error closes it.
 */
class RalsalorErrorCallback implements ActionListener {

    final MainActivity activity;

    RalsalorErrorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
    }
}
