/*
 * Listener for a confirm dialog: confirming finishes the main activity, and cancelling leaves it
 * open.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class MainExitListener implements ActionListener {

    final MainActivity activity;

    MainExitListener(MainActivity activity) {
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
