/*
 * Receives the entered-OTP broadcast and hands the OTP from its "item" extra to the fragment's
 * presenter, which starts the verify request.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {

    final LinkCardOtpFragment fragment;

    OtpEnteredReceiver(LinkCardOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive( Context context,  Intent intent) {
        // viewModel must already be set by onViewCreated; a missing extra passes null as the OTP.
        fragment.viewModel.submitOtp(intent.getStringExtra("item"));
    }
}
