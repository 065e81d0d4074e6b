/*
 * On the go-home broadcast, pops every fragment from the parent navigator of the confirmation
 * fragment that registered it.
 */
package com.melsavex.lienviet24h.h.w.confirmticket;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class GoHomeReceiver extends FlaggedReceiver {

    final ConfirmTicketFragment fragment;

    GoHomeReceiver(ConfirmTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getParentNavigator().onBackAllFragments();
    }
}
