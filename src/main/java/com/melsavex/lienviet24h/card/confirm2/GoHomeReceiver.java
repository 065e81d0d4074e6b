/*
 * Pops every fragment through the confirm fragment's parent navigator when it fires; the fragment
 * registers it for notify-go-home, and it reads nothing from the intent.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class GoHomeReceiver extends FlaggedReceiver {
    final CardConfirmFragment fragment;

    GoHomeReceiver(CardConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getParentNavigator().onBackAllFragments();
    }
}
