package com.melsavex.lienviet24h.ui.location;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class SettingsDialogListener implements ActionListener {

    final LocationActivity activity;

    SettingsDialogListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openLocationSettings();
    }

    @Override
    public void onCancel() {

    }
}
