/*
 * Local broadcast receiver that passes a back-to-home broadcast on to the back handling of the
 * hosting activity. The null check skips the call when no activity is attached.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class BackPressReceiver extends FlaggedReceiver {

    final HomeFragment homeFragment;

    BackPressReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.homeFragment.getParentNavigator() != null) {
            this.homeFragment.getParentNavigator().onBackPressed();
        }
    }
}
