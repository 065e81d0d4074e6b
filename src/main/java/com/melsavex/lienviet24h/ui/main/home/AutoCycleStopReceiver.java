/*
 * Local broadcast receiver that switches off automatic cycling of the home fragment's banner
 * slider, reaching the slider through the fragment's binding.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class AutoCycleStopReceiver extends FlaggedReceiver {

    final HomeFragment homeFragment;

    AutoCycleStopReceiver(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.homeFragment.binding.sliderView.setAutoCycle(false);
    }
}
