/*
 * Handles a click on a transfer row's button by passing the item and bound position to the
 * adapter's onDelete callback, then closing that row's swipe layout.
 */
package com.melsavex.lienviet24h.autopayment.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class TransferDeleteListener extends ThrottledClickListener {

    final AutoPaymentInfo item;

    final int position;

    /**
     * Must be a TransferViewHolder, because the click handler casts it to reach its swipe layout.
     */
    final RecyclerView.ViewHolder holder;

    final AutoPaymentAdapter adapter;

    TransferDeleteListener(AutoPaymentAdapter adapter, AutoPaymentInfo item, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onThrottledClick(View v) {
        // With no listener set, the click does nothing and the swipe layout stays open.
        if (adapter.listener != null) {
            adapter.listener.onDelete(this.item, this.position);
            ((AutoPaymentAdapter.TransferViewHolder)holder).swipeLayout.close();
        }
    }
}
