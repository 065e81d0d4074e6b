package com.melsavex.lienviet24h.account.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.card.model.TransactionSummary;

/**
 * Passes the item captured at construction to the click listener of the adapter that owns the
 * footer holder.
 */
class GroupDetailClickListener extends ThrottledClickListener {
    final TransactionSummaryAdapter.FooterViewHolder holder;
    final TransactionSummary item;

    GroupDetailClickListener(TransactionSummaryAdapter.FooterViewHolder holder, TransactionSummary item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onThrottledClick(View view) {
        holder.adapter.clickListener.onItemClick(item);
    }
}
