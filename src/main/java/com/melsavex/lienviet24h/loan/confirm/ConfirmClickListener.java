/*
 * Routes submit-button clicks that reach onThrottledClick to the fragment's presenter, whose
 * confirm call starts the init-payment request.
 */
package com.melsavex.lienviet24h.loan.confirm;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {
    final LoanConfirmFragment fragment;

    ConfirmClickListener(LoanConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.confirm();
    }
}
