/*
 * Takes the OTP carried in the intent's "item" extra and passes it to the presenter, which sends
 * the confirmation request using its stored transaction id.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpEnteredReceiver extends FlaggedReceiver {
    final PasswordRetrievalFragment fragment;
    OtpEnteredReceiver(PasswordRetrievalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.submitConfirmation(intent.getStringExtra("item"));
    }
}
