/*
 * Receives the "notify-otp-entered" broadcast that PasswordFragment registers for. It passes the
 * intent's "item" string extra to the view model's confirmSettingPassword.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final PasswordFragment fragment;

    OtpEnteredReceiver(PasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.confirmSettingPassword(intent.getStringExtra("item"));
    }
}
