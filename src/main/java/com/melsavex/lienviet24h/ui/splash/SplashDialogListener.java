/*
 * Listener for the splash error dialog: confirming closes the splash activity, and cancelling does
 * nothing, so the user stays on the splash screen.
 */
package com.melsavex.lienviet24h.ui.splash;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class SplashDialogListener implements ActionListener {

    final SplashActivity activity;

    SplashDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
        // NO-OP.
    }
}
