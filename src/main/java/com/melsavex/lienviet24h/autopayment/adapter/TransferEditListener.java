/*
 * Passes a click on a transfer row to the adapter's onEdit callback with the item and position
 * captured at bind time, leaving the swipe state unchanged.
 */
package com.melsavex.lienviet24h.autopayment.adapter;

import android.view.View;

import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class TransferEditListener extends ThrottledClickListener {

    final AutoPaymentInfo item;

    final int position;

    final AutoPaymentAdapter adapter;

    TransferEditListener(AutoPaymentAdapter adapter, AutoPaymentInfo item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onThrottledClick(View v) {
        // The listener is read at click time, so one set after binding still gets the call.
        if (adapter.listener != null) {
            adapter.listener.onEdit(this.item, this.position);
        }
    }
}
