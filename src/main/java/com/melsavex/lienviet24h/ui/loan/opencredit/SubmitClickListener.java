/*
 * Submit button listener that forwards throttled clicks to submit on the fragment's presenter.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class SubmitClickListener extends ThrottledClickListener {
    final OpenCreditFragment fragment;
    SubmitClickListener(OpenCreditFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.submit();
    }
}
