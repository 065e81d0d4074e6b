/*
 * Throttled click handler for one savings row. It keeps the option bound to that row and, on
 * click, passes it to the adapter's current listener, doing nothing if none is set.
 */
package com.melsavex.lienviet24h.saving.open.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.SavingsInterestOption;

class SavingItemClickListener extends ThrottledClickListener {
    final SavingAdapter.SavingViewHolder holder;
    final SavingsInterestOption saving;

    SavingItemClickListener(SavingAdapter.SavingViewHolder holder, SavingsInterestOption saving) {
        this.holder = holder;
        this.saving = saving;
    }

    @Override
    public void onThrottledClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onSavingClick(saving);
        }
    }
}
