package com.melsavex.lienviet24h.card.detail;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * The "item" extra carries the entered OTP to verifyCoreAccount. linkPresenter must be a
 * LinkAccountPresenter.
 */
class OtpItemReceiver extends FlaggedReceiver {
    final CardDetailFragment presenter;

    OtpItemReceiver(CardDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LinkAccountPresenter mPresenter = (LinkAccountPresenter) presenter.viewModel;
        mPresenter.verifyCoreAccount(intent.getStringExtra("item"));
    }
}
