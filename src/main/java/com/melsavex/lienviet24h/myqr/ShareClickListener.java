/*
 * Throttled click handler that passes the fragment's QR layout to the view model, which captures
 * it as a bitmap and shares it.
 */
package com.melsavex.lienviet24h.myqr;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ShareClickListener extends ThrottledClickListener {
    private final MyQrFragment fragment;

    ShareClickListener(MyQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.shareQr(fragment.binding.layoutQr);
    }
}
