/*
 * Forwards confirm button clicks to the fragment's presenter, which starts the init request.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ContinueClickListener extends ThrottledClickListener {

    final ConfirmLoanFragment fragment;

    ContinueClickListener(ConfirmLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // viewModel is set in initViews, so it is null before that runs.
        fragment.viewModel.confirmPayment();
    }
}
