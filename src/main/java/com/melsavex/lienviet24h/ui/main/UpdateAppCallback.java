package com.melsavex.lienviet24h.ui.main;

import android.content.Intent;
import android.net.Uri;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * New-version dialog. Its OK button is labelled "later" and does nothing; its cancel button is
 * labelled "update" and opens the store listing.
 */
class UpdateAppCallback implements ActionListener {

    final MainActivity activity;

    UpdateAppCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=vn.com.lpb.lienviet24h")));
        } catch (Exception e) {
            // No handler for market links on this device.
        }
    }
}
