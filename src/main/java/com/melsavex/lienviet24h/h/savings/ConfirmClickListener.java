/*
 * On a throttled click, asks the fragment's presenter to request the interest guide; the fragment
 * attaches it to the title text.
 */
package com.melsavex.lienviet24h.h.savings;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {
    final SavingOpenFragment fragment;

    ConfirmClickListener(SavingOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.requestInterestGuide();
    }
}
