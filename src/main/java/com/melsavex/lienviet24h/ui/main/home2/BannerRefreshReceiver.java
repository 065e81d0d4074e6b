package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.binding.HomeBinding2;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class BannerRefreshReceiver extends FlaggedReceiver {
    final HomeGroupFragment fragment;

    BannerRefreshReceiver(HomeGroupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls banner.startAutoCycle() and then turns auto-cycling back on. fragment.binding must be a
     * HomeBinding2 or the cast throws.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        ((HomeBinding2) fragment.binding).sliderView.startAutoCycle();
        ((HomeBinding2) fragment.binding).sliderView.setAutoCycle(true);
    }
}
