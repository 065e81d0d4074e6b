/*
 * Local broadcast receiver that closes the bank-account deposit screen when the confirmed-deposit
 * notice arrives; the fragment registers it in initData and unregisters it in onDestroy.
 */
package com.melsavex.lienviet24h.deposit.bankacc;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class DepositConfirmedReceiver extends FlaggedReceiver {
    final DepositBankAccFragment fragment;

    DepositConfirmedReceiver(DepositBankAccFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.navigateBack();
    }
}
