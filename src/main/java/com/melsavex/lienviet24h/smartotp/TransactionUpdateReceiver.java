/*
 * Broadcast receiver that replaces the presenter's transaction with one parsed from the JSON in
 * the item extra; the presenter keeps the current challenge code and reads a new OTP.
 */
package com.melsavex.lienviet24h.smartotp;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class TransactionUpdateReceiver extends FlaggedReceiver {

    final SmartOtpFragment fragment;

    TransactionUpdateReceiver(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("item")) {
            String item = intent.getStringExtra("item");
            // If parsing yields null, updateTransaction leaves the current transaction as it is.
            AuthChallenge challenge = JsonUtils.fromJson(item, AuthChallenge.class);
            fragment.viewModel.updateTransaction(challenge);
        }
    }
}
