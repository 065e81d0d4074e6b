/*
 * Passes a throttled tap on a loan row to the adapter's LoanClickCallback, with the loan bound to
 * that row.
 */
package com.melsavex.lienviet24h.ui.loan.account;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.LoanDetail;

class LoanItemClickListener extends ThrottledClickListener {
    final LoanAdapter.LoanViewHolder holder;
    final LoanDetail loan;

    LoanItemClickListener(LoanAdapter.LoanViewHolder holder, LoanDetail loan) {
        this.holder = holder;
        this.loan = loan;
    }

    @Override
    public void onThrottledClick(View view) {
        // Read at tap time; if no callback is set, the tap is dropped.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onLoanClick(loan);
        }
    }
}
