/*
 * Broadcast receiver that, on any intent, calls the viewModel's finishActivity, which finishes the
 * hosting activity; the intent's contents are ignored.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class FinishActivityReceiver extends FlaggedReceiver {

    final GeneralConfirmOtpActivity activity;
    FinishActivityReceiver(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.finishActivity();
    }
}
