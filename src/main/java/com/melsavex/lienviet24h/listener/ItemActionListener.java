/*
 * Turns an ActionCallback into a position callback: each instance keeps the position given at
 * construction and passes it to ItemCallback when onAction fires.
 */
package com.melsavex.lienviet24h.listener;

import com.melsavex.lienviet24h.widgets.ActionCallback;

public final class ItemActionListener implements ActionCallback {

    public interface ItemCallback {
        void onPositionSelected(int position);
    }

    final ItemCallback callback;
    final int position;

    public ItemActionListener(ItemCallback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onAction() {
        callback.onPositionSelected(position);
    }
}
