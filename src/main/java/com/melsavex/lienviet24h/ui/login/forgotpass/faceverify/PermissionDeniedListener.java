package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the camera permission was refused. Confirm opens this app's settings page under the
 * camera request code, so onActivityResult checks the permission again; close goes back one
 * fragment.
 */
class PermissionDeniedListener implements ActionListener {

    final FaceVerifyFragment fragment;

    PermissionDeniedListener(FaceVerifyFragment fragment) {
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
