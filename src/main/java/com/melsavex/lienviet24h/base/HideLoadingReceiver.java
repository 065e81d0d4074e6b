/*
 * Broadcast receiver that calls the owning activity's hideLoading on every broadcast it receives,
 * without reading the intent.
 */
package com.melsavex.lienviet24h.base;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class HideLoadingReceiver extends FlaggedReceiver {

    final BaseActivity activity;

    HideLoadingReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.hideLoading();
    }
}
