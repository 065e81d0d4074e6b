/*
 * Lets a broadcast drive core account verification on the card service fragment's view model. It
 * does no action filtering itself, so which intents arrive depends on how it is registered.
 */
package com.melsavex.lienviet24h.card.service;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {
    final CardServiceFragment fragment;

    /**
     * Forwards the "item" string extra to verifyCoreAccount.
     */
    OtpReceiver(CardServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives null, which is passed on as is.
        fragment.viewModel.verifyCoreAccount(intent.getStringExtra("item"));
    }
}
