/*
 * Throttled click handler attached to the transfer screen's back button; when fired, it calls the
 * presenter's goToNext, which opens the confirmation step.
 */
package com.melsavex.lienviet24h.saving.transfer;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class BackClickListener extends ThrottledClickListener {
    final TransferFragment fragment;

    BackClickListener(TransferFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.goToNext();
    }
}
