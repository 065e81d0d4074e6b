/*
 * Broadcast receiver that pauses the transaction expiry countdown by cancelling the presenter's
 * expiry timer, which leaves the remaining time from its last tick stored for a later resume.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ExpiryPauseReceiver extends FlaggedReceiver {

    final SmartOtpFragment fragment;

    ExpiryPauseReceiver(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.cancelExpiryTimer();
    }
}
