package com.melsavex.lienviet24h.ui.main.ekyc.face;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the camera permission was refused. Confirm opens this app's settings page under the
 * camera request code, so coming back re-runs the permission check; close leaves the face screens, as
 * ExitListener does.
 */
class PermissionSettingsListener implements ActionListener {

    final FaceDetectorFragment fragment;

    PermissionSettingsListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", fragment.getParentNavigator().getPackageName(), null));
        fragment.startActivityForResult(intent, fragment.requestCode);
    }

    @Override
    public void onCancel() {
        fragment.getParentNavigator().onBackAllFragments();
    }
}
