/*
 * Throttled click handler that opens the link-card bank screen through the presenter; the fragment
 * attaches it to the confirm button.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class SourceClickListener extends ThrottledClickListener {
    final LpbDepositFragment fragment;
    SourceClickListener(LpbDepositFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.openSourceSelection();
    }
}
