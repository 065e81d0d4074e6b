/*
 * On a go-home broadcast, pops all fragments through the MainActivity instance when one exists.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class GoHomeReceiver extends FlaggedReceiver {
    final AuthenConfirmFragment fragment;

    GoHomeReceiver(AuthenConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a MainActivity instance, the broadcast is ignored.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
    }
}
