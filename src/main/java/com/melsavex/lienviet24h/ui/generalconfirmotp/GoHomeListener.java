/*
 * Handles the confirm action after OTP for a registration or a hidden transaction. It broadcasts
 * "notify-go-home", unwinds MainActivity's fragments if that activity exists, asks the JS side to
 * load home, and then finishes the activity. Any other case is handed to the view model's close
 * handling, and the activity stays open. Cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Intent;

import app.util.JsBridge;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.json.JSONException;

class GoHomeListener implements ActionListener {

    final GeneralConfirmOtpActivity activity;

    GoHomeListener(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.isRegistration || activity.isHiddenTransaction) {
            Intent intent = new Intent("notify-go-home");
            LocalBroadcastHelper.getInstance(activity).sendBroadcast(intent);

            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().onBackAllFragments();
            }

            try {
                JsBridge.callFunction("loadHome");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            activity.viewModel.handleClose();
            // Returning here skips finish(), which leaves closing to handleClose.
            return;
        }
        activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
