/*
 * Hook that binds a RecyclerView holder at a position for an adapter.
 */
package com.brarador.vetaulib.callback;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemBinder {
    void bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position);
}
