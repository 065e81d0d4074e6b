/*
 * On a throttled click, asks the fragment's presenter to submit the savings request; the fragment
 * attaches it to its save button.
 */
package com.melsavex.lienviet24h.h.savings;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class CancelClickListener extends ThrottledClickListener {
    final SavingOpenFragment fragment;

    CancelClickListener(SavingOpenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.submitSavings();
    }
}
