/*
 * Receiver registered by HomeGroupFragment for notify_stop_slider_banner. On each matching
 * broadcast it turns off the banner slider's automatic cycling through the fragment's binding.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class StopBannerReceiver extends FlaggedReceiver {
    final HomeGroupFragment fragment;

    StopBannerReceiver(HomeGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.binding.sliderView.setAutoCycle(false);
    }
}
