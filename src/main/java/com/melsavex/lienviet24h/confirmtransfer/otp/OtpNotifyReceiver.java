/*
 * Relays an OTP from a "notify-otp-entered" broadcast to the fragment's presenter, reading it from
 * the "item" extra; a missing extra arrives as null.
 */
package com.melsavex.lienviet24h.confirmtransfer.otp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpNotifyReceiver extends FlaggedReceiver {
    final ConfirmTransferFragment fragment;

    OtpNotifyReceiver(ConfirmTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String item = intent.getStringExtra("item");
        ConfirmTransferPresenter presenter = fragment.viewModel;
        presenter.onOtpConfirmed(item);
    }
}
