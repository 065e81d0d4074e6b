package com.melsavex.lienviet24h.qrscan;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirm opens this app's system settings page under the permission's request code, so coming
 * back re-runs the permission check in onActivityResult. Cancel does nothing.
 */
class PermissionSettingsListener implements ActionListener {

    final ScanQrFragment fragment;
    final BaseActivity activity;
    final int requestCode;

    PermissionSettingsListener(ScanQrFragment fragment, BaseActivity activity, int requestCode) {
        this.fragment = fragment;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCancel() {
    }
}
