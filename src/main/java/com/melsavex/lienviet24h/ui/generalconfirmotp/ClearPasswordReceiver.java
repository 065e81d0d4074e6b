/*
 * Broadcast receiver that, for any intent it receives, clears the error message through the
 * activity's viewModel; the intent's extras are not read.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ClearPasswordReceiver extends FlaggedReceiver {
    final GeneralConfirmOtpActivity activity;

    ClearPasswordReceiver(GeneralConfirmOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.viewModel.clearError();
    }
}
