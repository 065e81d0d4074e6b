/*
 * Click handler that asks the owner's view model to loadRemain.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class BankServiceClickListener extends ThrottledClickListener {

    final LuckyDrawFragment owner;

    BankServiceClickListener(LuckyDrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        // The click is dropped while owner.rotationAnimator exists and is running. A null animator
        // means none has been created yet, so the click goes through.
        if (owner.rotationAnimator != null && owner.rotationAnimator.isRunning()) {
            return;
        }
        owner.viewModel.loadRemain();
    }
}
