/*
 * Forwards the code in the 'item' extra of an OTP-entered broadcast to the fragment's presenter
 * through submitOtp.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
    final AuthenConfirmFragment fragment;

    OtpEnteredReceiver(AuthenConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String item = intent.getStringExtra("item");
        // A missing extra yields null, which is still submitted as the OTP.
        fragment.viewModel.submitOtp(item);
    }
}
