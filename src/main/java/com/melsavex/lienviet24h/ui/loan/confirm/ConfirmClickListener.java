/*
 * Listens to the submit button and, on a throttled click, runs the presenter's onConfirm checks,
 * which start the loan submission when every check passes.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {
    final ConfirmOpenLoanFragment fragment;

    ConfirmClickListener(final ConfirmOpenLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.onConfirm();
    }
}
