/*
 * Receives the code entered on the OTP screen and forwards its "item" extra to confirmChange. A
 * missing extra arrives as null, which confirmChange and ChangeEmailCallback treat like an empty
 * code.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {
    final ChangeEmailFragment fragment;

    OtpReceiver(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.confirmChange(intent.getStringExtra("item"));
    }
}
