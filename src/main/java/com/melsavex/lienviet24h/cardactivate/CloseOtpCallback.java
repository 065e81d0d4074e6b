/*
 * Alert listener that closes the OTP screen when confirmed. It broadcasts
 * "notify-close-otp-screen", then finishes this screen with RESULT_OK, using the same intent as
 * the result data. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.app.Activity;
import android.content.Intent;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class CloseOtpCallback implements ActionListener {

    final CardActivateFragment screen;

    CloseOtpCallback(CardActivateFragment screenRef) {
        screen = screenRef;
    }

    @Override
    public void onConfirm() {
        Intent closeOtp = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(screen.getParentNavigator()).sendBroadcast(closeOtp);
        screen.setResult(Activity.RESULT_OK, closeOtp);
        screen.finishWithResult();
    }

    @Override
    public void onCancel() {
    }
}
