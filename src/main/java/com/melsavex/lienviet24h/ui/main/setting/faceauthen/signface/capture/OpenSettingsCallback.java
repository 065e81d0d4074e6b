package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the camera permission was refused. Confirm opens this app's settings page under the
 * camera request code, so coming back re-runs the permission check; close finishes the capture screen with
 * a result, which cannot work without the camera.
 */
class OpenSettingsCallback implements ActionListener {

    final FaceCaptureFragment fragment;
    final BaseActivity activity;

    OpenSettingsCallback(FaceCaptureFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        fragment.startActivityForResult(intent, fragment.requestCode);
    }

    @Override
    public void onCancel() {
        fragment.finishWithResult();
    }
}
