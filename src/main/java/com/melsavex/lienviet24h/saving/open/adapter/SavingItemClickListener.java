package com.melsavex.lienviet24h.saving.open.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.data.model.SavingsProduct;

/**
 * Holds the product bound when created. Taps are throttled, and a tap with no listener set is
 * ignored.
 */
class SavingItemClickListener extends ThrottledClickListener {
    final SavingAdapter.SavingViewHolder holder;
    final SavingsProduct saving;

    SavingItemClickListener(SavingAdapter.SavingViewHolder holder, SavingsProduct saving) {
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
