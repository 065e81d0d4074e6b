/*
 * Listens for the go-home local broadcast registered by PasswordRetrievalFragment and pops every
 * fragment off the parent navigator, ignoring the intent's contents.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class GoHomeReceiver extends FlaggedReceiver {
    final PasswordRetrievalFragment fragment;
    GoHomeReceiver(PasswordRetrievalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getParentNavigator().onBackAllFragments();
    }
}
