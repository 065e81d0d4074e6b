package com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the camera permission was refused. Confirm opens this app's settings page under the
 * camera request code, so coming back re-runs the permission check; close leaves the capture
 * screen, which cannot work without the camera.
 */
class OpenSettingsListener implements ActionListener {

	final ImageDetectFragment fragment;
	final BaseActivity activity;

	OpenSettingsListener(ImageDetectFragment fragment, BaseActivity activity) {
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public void onConfirm() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
		fragment.startActivityForResult(intent, fragment.cameraRequestCode);
	}

	@Override
	public void onCancel() {
		fragment.goBack();
	}
}
