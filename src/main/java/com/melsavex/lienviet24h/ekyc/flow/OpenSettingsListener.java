package com.melsavex.lienviet24h.ekyc.flow;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the camera permission was refused. Confirm opens this app's settings page under the
 * camera request code, so coming back re-runs the permission check; close steps back one fragment, since
 * the face step cannot work without the camera.
 */
class OpenSettingsListener implements ActionListener {

    final FaceDetectorFragment fragment;

    OpenSettingsListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", fragment.getParentNavigator().getPackageName(), null));
        fragment.startActivityForResult(intent, fragment.cameraRequestCode);
    }

    @Override
    public void onCancel() {
        fragment.getParentNavigator().onBackFragment();
    }
}
