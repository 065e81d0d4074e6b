/*
 * Local broadcast receiver for notify-go-home that clears every fragment from the parent navigator
 * of the ConfirmDepositFragment it was built with.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class GoHomeReceiver extends FlaggedReceiver {

    final ConfirmDepositFragment fragment;

    GoHomeReceiver(ConfirmDepositFragment depositFragment) {
        this.fragment = depositFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.fragment.getParentNavigator().onBackAllFragments();
    }
}
