/*
 * Sends gallery-button taps, throttled by the base listener, to openManageQr on the fragment's
 * presenter.
 */
package com.melsavex.lienviet24h.qrscan;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ScanQrGalleryClickListener extends ThrottledClickListener {

    final ScanQrFragment fragment;

    ScanQrGalleryClickListener(ScanQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.openManageQr();
    }
}
