/*
 * Forwards confirm button clicks, as filtered by ThrottledClickListener, to the fragment's
 * presenter by calling its d method.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class PayLoanPayClickListener extends ThrottledClickListener {
    final PayLoanFragment fragment;

    PayLoanPayClickListener(PayLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.d();
    }
}
