/*
 * Local broadcast receiver for a completed login. It runs the presenter's pending login step on
 * the hosting activity's UI thread and ignores the broadcast when no activity is attached.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class UserLoggedInReceiver extends FlaggedReceiver {

    final HomeFragment homeFragment;

    UserLoggedInReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.homeFragment.getParentNavigator() != null) {
            this.homeFragment.getParentNavigator().runOnUiThread(
                    () -> this.homeFragment.viewModel.showPendingLogin());
        }
    }
}
