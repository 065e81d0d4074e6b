/*
 * Broadcast receiver that removes the smart OTP fragment from the parent navigator, looked up by
 * the fragment's class name, when told to close the screen.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpCloseReceiver extends FlaggedReceiver {

    final SmartOtpFragment fragment;

    OtpCloseReceiver(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getParentNavigator().removeExtractFragment(SmartOtpFragment.class.getName());
    }
}
