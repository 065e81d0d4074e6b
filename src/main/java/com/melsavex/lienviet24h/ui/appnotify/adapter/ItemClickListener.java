/*
 * Handles a tap on one notification row by passing the bound message and the row's root view to
 * the listener that the owning adapter holds.
 */
package com.melsavex.lienviet24h.ui.appnotify.adapter;

import android.view.View;

import com.melsavex.lienviet24h.model.NotificationMessage;

class ItemClickListener implements View.OnClickListener {

    final NotifyAdapter.NotifyViewHolder holder;
    final NotificationMessage item;

    ItemClickListener(NotifyAdapter.NotifyViewHolder holder, NotificationMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up when the tap happens, not when the row was bound, so a
        // listener set later still gets taps; if none is set, the tap is ignored.
        if (holder.getAdapter().listener != null) {
            holder.getAdapter().listener.onItemClick(item, holder.binding.getRoot());
        }
    }
}
