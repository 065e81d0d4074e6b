package com.melsavex.lienviet24h.ui.main;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the camera permission was refused for good. Confirm opens this app's settings page;
 * close leaves the screen as it is.
 */
class CameraSettingsCallback implements ActionListener {

    final MainActivity activity;

    CameraSettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
