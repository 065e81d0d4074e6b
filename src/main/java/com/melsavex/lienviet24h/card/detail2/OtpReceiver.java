package com.melsavex.lienviet24h.card.detail2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {
    final CardDetailFragment owner;

    OtpReceiver(CardDetailFragment owner) {
        this.owner = owner;
    }

    /**
     * The "item" extra is passed on as read, null if absent.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        owner.viewModel
                .verifyCoreAccount(intent.getStringExtra("item"));
    }
}
