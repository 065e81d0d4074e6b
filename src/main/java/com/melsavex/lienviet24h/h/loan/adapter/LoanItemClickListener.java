/*
 * Forwards a throttled row click, together with that row's loan, to the adapter's loan listener.
 */
package com.melsavex.lienviet24h.h.loan.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.LoanDetail;

class LoanItemClickListener extends ThrottledClickListener {

    final LoanListAdapter.LoanViewHolder viewHolder;
    final LoanDetail loanItem;

    LoanItemClickListener(LoanListAdapter.LoanViewHolder viewHolder, LoanDetail loanItem) {
        this.viewHolder = viewHolder;
        this.loanItem = loanItem;
    }

    @Override
    public void onThrottledClick(View v) {
        // The listener is read at click time, so one set after binding still applies; with none
        // set, the click does nothing.
        if (viewHolder.getAdapter().listener != null) {
            viewHolder.getAdapter().listener.onLoanClick(loanItem);
        }
    }
}
