/*
 * Passes the clicked MenuCategory to the adapter's listener through the view holder's adapter
 * reference, with click throttling inherited from ThrottledClickListener.
 */
package com.melsavex.lienviet24h.ui.main.identify;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.MenuCategory;

class IdentifyClickListener extends ThrottledClickListener {
    final IdentifyAdapter.IdentifyViewHolder holder;
    final MenuCategory item;

    IdentifyClickListener(IdentifyAdapter.IdentifyViewHolder holder, MenuCategory item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onThrottledClick(View v) {
        // The listener is read at click time, so one set after binding still receives the click.
        holder.adapter.listener.onItemClick(item);
    }
}
