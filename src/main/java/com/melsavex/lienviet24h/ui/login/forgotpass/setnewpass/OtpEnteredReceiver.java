/*
 * Passes the OTP from the received intent's "item" string extra to the fragment's presenter, which
 * then sends the OTP confirmation request.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final SetNewPassFragment fragment;

    OtpEnteredReceiver(SetNewPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.viewModel.onOtpEntered(intent.getStringExtra("item"));
    }
}
