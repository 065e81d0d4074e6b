package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.binding.HomeGroupBinding;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class BannerRefreshReceiver extends FlaggedReceiver {
    final HomeGroupFragment fragment;

    BannerRefreshReceiver(HomeGroupFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls banner.startAutoCycle() and then turns auto-cycling back on. fragment.binding must be a
     * HomeGroupBinding or the cast throws.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.binding.sliderView.startAutoCycle();
        fragment.binding.sliderView.setAutoCycle(true);
    }
}
