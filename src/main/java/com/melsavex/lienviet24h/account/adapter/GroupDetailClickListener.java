/*
 * Holds one TransactionSummary and, when onThrottledClick runs, passes it to onCardClick on the
 * clickListener held by the given CardFooterAdapter.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.card.model.TransactionSummary;

class GroupDetailClickListener extends ThrottledClickListener {
    final CardFooterAdapter adapter;
    final TransactionSummary item;

    GroupDetailClickListener(CardFooterAdapter adapter, TransactionSummary item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onThrottledClick(View view) {
        adapter.clickListener.onCardClick(item);
    }
}
