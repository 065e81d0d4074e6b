/*
 * On confirm, this calls clearData on the activity's view model. Cancel does nothing, so the
 * stored data and session stay as they are.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ClearDataCallback implements ActionListener {
    final MainActivity activity;

    ClearDataCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.viewModel.clearData();
    }

    @Override
    public void onCancel() {
    }
}
