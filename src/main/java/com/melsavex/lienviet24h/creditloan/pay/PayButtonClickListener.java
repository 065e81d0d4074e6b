/*
 * Forwards confirm-button clicks, as delivered by the throttled click base class, to the view
 * model's pay handling. The view model is read from the fragment at click time.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class PayButtonClickListener extends ThrottledClickListener {

    final PayLoanFragment fragment;

    PayButtonClickListener(PayLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        PayLoanViewModel vm = fragment.viewModel;
        vm.onPayClicked();
    }
}
