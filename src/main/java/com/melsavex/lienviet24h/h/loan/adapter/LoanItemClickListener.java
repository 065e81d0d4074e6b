package com.melsavex.lienviet24h.h.loan.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.LoanDetail;

/**
 * Calls back into the adapter for one bound loan item.
 */
class LoanItemClickListener extends ThrottledClickListener {

    final LoanListAdapter.LoanViewHolder adapterListener;
    final LoanDetail loanItem;

    LoanItemClickListener(LoanListAdapter.LoanViewHolder adapterListener, LoanDetail loanItem) {
        this.adapterListener = adapterListener;
        this.loanItem = loanItem;
    }

    @Override
    public void onThrottledClick(View v) {
        // The listener is read at click time, so a listener set after binding still receives the
        // click. A null listener ignores the click.
        if (adapterListener.getAdapter().listener != null) {
            adapterListener.getAdapter().listener.onLoanClick(loanItem);
        }
    }
}
