/*
 * Listener for the dialog that offers to open the external app. Confirming gets that package's
 * launch intent, sets a custom reset action and puts item, the username, in as an extra before
 * starting it, and it does nothing when no launch intent exists. Cancelling focuses the password
 * field.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class OpenFenreRexAppCallback implements ActionListener {

    final LoginActivity activity;
    final String item;

    OpenFenreRexAppCallback(LoginActivity activity, String item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onConfirm() {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.product.FenreRex");
        if (intent != null) {
            intent.setAction("com.melsavex.lienviet24h.reset");
            intent.putExtra("item", item);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onCancel() {
        activity.focusInputField(true, true);
    }
}
