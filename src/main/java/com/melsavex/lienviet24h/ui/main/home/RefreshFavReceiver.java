/*
 * Local broadcast receiver that asks the home presenter to refresh when another screen reports
 * that favorites changed.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class RefreshFavReceiver extends FlaggedReceiver {

    final HomeFragment homeFragment;

    RefreshFavReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.homeFragment.viewModel.refresh();
    }
}
