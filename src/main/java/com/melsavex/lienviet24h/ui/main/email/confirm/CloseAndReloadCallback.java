/*
 * Dialog action used when an error ends the flow: confirming finishes the screen with RESULT_OK,
 * then sends a local "reload_list_email" broadcast for any receiver registered for that action.
 * Cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import android.app.Activity;
import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/** Callback for error dialog: close screen and reload email list. */
class CloseAndReloadCallback implements ActionListener {

    final ConfirmEmailFragment fragment;

    CloseAndReloadCallback(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The result carries an empty Intent, so only the RESULT_OK code tells the caller
        // anything.
        Intent data = new Intent();
        fragment.setResult(Activity.RESULT_OK, data);
        fragment.finishWithResult();

        Intent intent = new Intent("reload_list_email");
        // The broadcast goes out after finishWithResult and uses the parent navigator as the
        // context for the local broadcast helper.
        LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(intent);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
