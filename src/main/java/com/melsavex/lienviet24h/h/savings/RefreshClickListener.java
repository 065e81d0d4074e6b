/*
 * On a throttled click, reloads the source account links with the argument true; the fragment
 * attaches it to its cancel button.
 */
package com.melsavex.lienviet24h.h.savings;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class RefreshClickListener extends ThrottledClickListener {
    final SavingOpenFragment fragment;

    RefreshClickListener(SavingOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.loadSourceAccountLinks(true);
    }
}
