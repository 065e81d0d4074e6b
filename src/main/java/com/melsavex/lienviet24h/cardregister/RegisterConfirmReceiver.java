package com.melsavex.lienviet24h.cardregister;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * Receives the "notify-confirmed-register-card" broadcast that CardRegisterFragment registers in
 * initData, and closes the registration screen.
 */
class RegisterConfirmReceiver extends FlaggedReceiver {
    final CardRegisterFragment fragment;

    RegisterConfirmReceiver(CardRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.closeScreen();
    }
}
