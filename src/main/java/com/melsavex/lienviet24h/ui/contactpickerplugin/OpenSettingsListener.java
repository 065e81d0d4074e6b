package com.melsavex.lienviet24h.ui.contactpickerplugin;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the contacts permission was refused. Confirm opens this app's settings page under the
 * settings request code, so coming back re-runs the permission check; close ends the picker.
 */
class OpenSettingsListener implements ActionListener {

    final ContactPickerActivity activity;

    OpenSettingsListener(ContactPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, activity.settingsRequestCode);
    }

    @Override
    public void onCancel() {
        activity.finishScreen();
    }
}
