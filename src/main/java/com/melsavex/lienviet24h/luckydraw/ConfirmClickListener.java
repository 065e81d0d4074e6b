/*
 * Click handler that sends the owner's view model to goHome. Unlike the other listeners of this
 * package, it does not check whether the rotation is running.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {

    final LuckyDrawFragment owner;

    ConfirmClickListener(LuckyDrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        owner.viewModel.goHome();
    }
}
