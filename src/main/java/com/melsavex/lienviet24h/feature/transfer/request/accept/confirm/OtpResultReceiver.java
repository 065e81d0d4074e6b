/*
 * Carries OTPs from the OTP screen back into this flow: the "item" extra of each
 * "notify-otp-entered" broadcast goes to the fragment's presenter through submitOtp, and so
 * through its one-second debounce.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpResultReceiver extends FlaggedReceiver {
    final ConfirmRequestFragment fragment;

    OtpResultReceiver(ConfirmRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        OtpPresenter presenter = fragment.viewModel;
        String value = intent.getStringExtra("item");
        presenter.submitOtp(value);
    }
}
