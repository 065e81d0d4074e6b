/*
 * Relays the OTP sent with a "notify-otp-entered" broadcast to the presenter the fragment holds
 * when the broadcast arrives.
 */
package com.melsavex.lienviet24h.otp.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ConfirmOtpReceiver extends FlaggedReceiver {
    final ConfirmOtpFragment fragment;

    ConfirmOtpReceiver(ConfirmOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConfirmOtpPresenter viewModel = fragment.viewModel;
        // The OTP arrives in the "item" extra, and the presenter's 1000 ms debounce applies to it.
        String message = intent.getStringExtra("item");
        viewModel.onOtpSubmitted(message);
    }
}
