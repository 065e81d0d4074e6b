/*
 * Passes a click to the adapter's onEdit callback with the item and position captured at bind
 * time, and leaves the row's swipe state unchanged.
 */
package com.melsavex.lienviet24h.autopayment.adapter;

import android.view.View;

import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class PaymentEditListener extends ThrottledClickListener {

    final AutoPaymentInfo item;

    final int position;

    final AutoPaymentAdapter adapter;

    PaymentEditListener(AutoPaymentAdapter adapter, AutoPaymentInfo item, int position) {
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
