/*
 * Handles taps on the scan screen's gallery control by asking the scan fragment for storage
 * permission. ThrottledClickListener supplies the click throttling. Once permission is granted,
 * the fragment opens the image picker.
 */
package com.melsavex.lienviet24h.scan;

import android.Manifest;
import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class GalleryClickListener extends ThrottledClickListener {

    final ScanChallengeFragment fragment;

    GalleryClickListener(ScanChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // 114: storage permission request code
        fragment.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 114);
    }
}
