package com.melsavex.lienviet24h.ui.main.contacts;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the contacts permission was refused. Confirm opens this app's settings page under the
 * settings request code, so coming back re-runs the permission check; close leaves the screen.
 */
class OpenSettingsCallback implements ActionListener {

    final ContactsFragment fragment;
    final BaseActivity activity;

    OpenSettingsCallback(ContactsFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        fragment.startActivityForResult(intent, fragment.requestSettingsCode);
    }

    @Override
    public void onCancel() {
        fragment.goBack();
    }
}
