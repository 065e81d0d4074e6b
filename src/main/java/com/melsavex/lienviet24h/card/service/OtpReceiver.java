package com.melsavex.lienviet24h.card.service;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class OtpReceiver extends FlaggedReceiver {
    final CardServiceFragment presenter;

    /**
     * Forwards the "item" string extra to verifyCoreAccount. Requires presenter.presenter to be a
     * MyCardPresenterImpl.
     */
    OtpReceiver(CardServiceFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        presenter.viewModel.verifyCoreAccount(intent.getStringExtra("item"));
    }
}
