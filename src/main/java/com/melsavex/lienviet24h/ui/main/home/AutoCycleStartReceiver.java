/*
 * Local broadcast receiver that restarts the home fragment's banner slider. It starts cycling at
 * once and switches automatic cycling back on through the fragment's binding.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class AutoCycleStartReceiver extends FlaggedReceiver {

    final HomeFragment homeFragment;

    AutoCycleStartReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.homeFragment.binding.sliderView.startAutoCycle();
        this.homeFragment.binding.sliderView.setAutoCycle(true);
    }
}
