/*
 * Receiver that the fragment registers for "notify-go-home" broadcasts; each matching broadcast
 * makes the fragment finish with a result.
 */
package com.melsavex.lienviet24h.registration;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class GoHomeReceiver extends FlaggedReceiver {

    final RegistrationFragment fragment;

    GoHomeReceiver(RegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.goHome();
    }
}
