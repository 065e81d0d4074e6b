/*
 * Throttled click handler that starts the save-to-gallery flow, including the storage permission
 * check, under request code 116.
 */
package com.melsavex.lienviet24h.myqr;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class SaveClickListener extends ThrottledClickListener {
    private final MyQrFragment fragment;

    SaveClickListener(MyQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.requestSave(116);
    }
}
