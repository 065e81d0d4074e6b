/*
 * Listener for the install dialog: confirming opens the external app's store page through a market
 * URI, and if starting that activity throws, a short toast asks the user to get the latest app
 * from the store instead. Cancelling focuses the password field and shows the keyboard.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class OpenFenreRexStoreCallback implements ActionListener {

    final LoginActivity activity;

    OpenFenreRexStoreCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.product.FenreRex")));
        } catch (Exception e) {
            Toast.makeText(activity.getApplication(), "Có lỗi xảy ra quý khách vui lòng truy cập CHPlay để tải ứng dụng Ví Việt mới nhất", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        activity.focusInputField(true, true);
    }
}
