package com.melsavex.lienviet24h.ui.main.chooseimage;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the camera permission was refused. Confirm opens this app's system settings page;
 * close does nothing.
 */
class CameraSettingDialogListener implements ActionListener {
    final ChooseImageFragment fragment;

    CameraSettingDialogListener(ChooseImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", fragment.getParentNavigator().getPackageName(), null));
        fragment.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
