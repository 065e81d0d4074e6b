/*
 * Turns throttled taps on the storage button into a storage permission request with code 114,
 * which opens the gallery once granted.
 */
package com.melsavex.lienviet24h.qrscan;

import android.Manifest;
import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ScanQrStoragePermissionListener extends ThrottledClickListener {

    final ScanQrFragment fragment;

    ScanQrStoragePermissionListener(ScanQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 114);
    }
}
