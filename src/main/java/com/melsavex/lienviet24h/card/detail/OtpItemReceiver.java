/*
 * Receiver bound to one card detail fragment. Each broadcast it receives starts one verification
 * through the fragment's view model, and a missing extra is passed on as null.
 */
package com.melsavex.lienviet24h.card.detail;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * The "item" extra carries the entered OTP to verifyCoreAccount.
 */
class OtpItemReceiver extends FlaggedReceiver {
    final CardDetailFragment fragment;

    OtpItemReceiver(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.viewModel.verifyCoreAccount(intent.getStringExtra("item"));
    }
}
