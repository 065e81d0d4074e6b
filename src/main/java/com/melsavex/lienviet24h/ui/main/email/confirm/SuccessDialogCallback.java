/*
 * Back action for the success dialog: it finishes the screen with RESULT_OK, then sends the local
 * reload_list_email broadcast. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import android.app.Activity;
import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/** Callback triggered when the success dialog's "Back" button is tapped. */
class SuccessDialogCallback implements ActionListener {

    final ConfirmEmailFragment fragment;

    SuccessDialogCallback(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Only a result code is set here, without the data Intent that CloseAndReloadCallback
        // passes.
        fragment.setResultCode(Activity.RESULT_OK);
        fragment.finishWithResult();
        Intent intent = new Intent("reload_list_email");
        LocalBroadcastHelper.getInstance(fragment.getParentNavigator()).sendBroadcast(intent);
    }

    @Override
    public void onCancel() {
        // no-op
    }
}
