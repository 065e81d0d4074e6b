/*
 * Click listener tied to one list position: each click passes the position fixed at construction,
 * plus the clicked view, to ClickCallback.
 */
package com.melsavex.lienviet24h.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view){
        callback.onItemClick(position, view);
    }
}
