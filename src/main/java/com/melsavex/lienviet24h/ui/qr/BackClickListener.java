/*
 * Click handler whose throttled click asks the owning fragment's presenter to load the QR code
 * again.
 */
package com.melsavex.lienviet24h.ui.qr;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

/**
 * Reloads the QR code on click
 */
class BackClickListener extends ThrottledClickListener {
    final QrFragment owner;

    BackClickListener(QrFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        // viewModel is read at click time, so the listener works even though it is bound in
        // initData before initViews assigns the presenter.
        owner.viewModel.loadQrCode();
    }
}
