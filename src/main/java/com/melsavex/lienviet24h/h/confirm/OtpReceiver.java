/*
 * Forwards an OTP that arrives as the "item" extra of a local broadcast to the fragment's
 * presenter, which submits it unless it falls within the one-second debounce window.
 */
package com.melsavex.lienviet24h.h.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {

    final ConfirmOnlineFragment fragment;

    OtpReceiver(ConfirmOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.onOtpSubmitted(intent.getStringExtra("item"));
    }
}
