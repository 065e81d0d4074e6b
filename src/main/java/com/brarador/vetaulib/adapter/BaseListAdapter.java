/*
 * Generic RecyclerView adapter base that holds a list of T items, a selected position and an
 * optional ItemBinder, and leaves view-holder creation to subclasses. Binding puts a click
 * listener on each row, which forwards this adapter, the holder and the position to the
 * ItemBinder. setItems, add and clear never call notify methods, so callers must refresh the view
 * themselves.
 */
package com.brarador.vetaulib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.callback.ItemBinder;

import java.util.List;

public abstract class BaseListAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * -1 means no selection; the value is only stored and read back here and is never used in
     * binding.
     */
    private int selectedPosition = -1;
    ItemBinder listener;
    BaseListAdapter owner;
    protected Context context;
    private LayoutInflater inflater;
    protected List<T> items;

    public BaseListAdapter(Context ctx) {
        owner = this;
        this.context = ctx;
        this.inflater = LayoutInflater.from(this.context);
    }

    public BaseListAdapter(Context ctx, ItemBinder listener) {
        this.listener = listener;
        owner = this;
        this.context = ctx;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setListener(ItemBinder listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * The position is captured when the row is bound, so a click reports the bind-time position. A
     * subclass that overrides this must call super to keep click dispatch.
     */
    public void onBindViewHolder(final K holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dispatchItemClick(holder, position);
            }
        });
    }

    protected void dispatchItemClick(K holder, int position) {
        if (this.listener != null) {
            this.listener.bind(owner, holder, position);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public T getItem(int position) {
        // Throws if no list was ever set, unlike getItemCount, add and clear, which treat a null
        // list as empty.
        return this.items.get(position);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void add(T item) {
        if (this.items != null) {
            this.items.add(item);
        }

    }

    public void clear() {
        if (this.items != null) {
            this.items.clear();
        }

    }
}
