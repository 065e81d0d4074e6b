/*
 * Forwards an entered OTP to the confirm screen: the code is read from the intent's "item" extra
 * and passed to the presenter's onOtpEntered, which starts verification.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpBroadcastReceiver extends FlaggedReceiver {
    final TransferConfirmFragment fragment;

    OtpBroadcastReceiver(TransferConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.onOtpEntered(intent.getStringExtra("item"));
    }
}
