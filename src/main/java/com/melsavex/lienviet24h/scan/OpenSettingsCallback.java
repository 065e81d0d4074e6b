package com.melsavex.lienviet24h.scan;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirm opens this app's system settings page under the permission's request code, so coming
 * back re-runs the permission check in onActivityResult. Cancel does nothing.
 */
class OpenSettingsCallback implements ActionListener {

    final ScanChallengeFragment scanner;
    final BaseActivity activity;
    final int requestCode;

    OpenSettingsCallback(ScanChallengeFragment scanner, BaseActivity activity, int requestCode) {
        this.scanner = scanner;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        scanner.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCancel() {

    }
}
