/*
 * Listener for the update-required dialog: confirming opens this app's own store page through a
 * market URI, and if starting it throws, a short toast asks the user to get the newest version
 * from the store instead. Cancelling focuses the password field and shows the keyboard.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class OpenLienViet24hStoreCallback implements ActionListener {

    final LoginActivity activity;

    OpenLienViet24hStoreCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=vn.com.lpb.lienviet24h")));
        } catch (Exception e) {
            Toast.makeText(activity.getApplication(), "Có lỗi xảy ra quý khách vui lòng truy cập CHPlay để tải ứng dụng MyBank mới nhất", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        activity.focusInputField(true, true);
    }
}
