/*
 * When the force-closed OTP broadcast arrives, steps the fragment back one screen through its
 * parent navigator, ignoring the intent's contents.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpForceClosedReceiver extends FlaggedReceiver {
    final PasswordRetrievalFragment fragment;
    OtpForceClosedReceiver(PasswordRetrievalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.navigateBack();
    }
}
