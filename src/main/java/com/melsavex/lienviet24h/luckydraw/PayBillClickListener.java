/*
 * Click handler that asks the owner's view model to loadGifts.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class PayBillClickListener extends ThrottledClickListener {

    final LuckyDrawFragment owner;

    PayBillClickListener(LuckyDrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        // Ignored while owner.rotationAnimator exists and is running, so no request is made
        // mid-spin.
        if (owner.rotationAnimator != null && owner.rotationAnimator.isRunning()) {
            return;
        }
        owner.viewModel.loadGifts();
    }
}
