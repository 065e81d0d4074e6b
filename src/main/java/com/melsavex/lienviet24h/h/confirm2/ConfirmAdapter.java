/*
 * Shows a list of DisplayItem rows in a RecyclerView, each inflated from item_confirm through data
 * binding. setItems swaps in the whole list and redraws it. Each holder binds its item as the view
 * model, then chooses which of two views to show, binding.container or binding.root, from the
 * row's position and isBigLine().
 */
package com.melsavex.lienviet24h.h.confirm2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.WebContentBinding;
import com.melsavex.lienviet24h.model.DisplayItem;

import java.util.List;

public class ConfirmAdapter extends RecyclerView.Adapter<ConfirmAdapter.ConfirmViewHolder> {
    /**
     * Held by reference and not copied. It is null until setItems is called, and getItemCount
     * reports that as zero rows.
     */
    private List<DisplayItem> items;

    private Context context;

    public ConfirmAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<DisplayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ConfirmViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public ConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WebContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_confirm,
                parent,
                false);
        return new ConfirmViewHolder(binding);
    }

    public class ConfirmViewHolder extends RecyclerView.ViewHolder {

        WebContentBinding binding;

        public ConfirmViewHolder(WebContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Big-line rows show root and hide container, and other rows show container. The last row
         * never shows container and shows root only if it is big. Example with three items normal,
         * big, normal: row 0 shows container, row 1 shows root, and row 2 shows neither.
         */
        public void bind(int pos, DisplayItem item) {
            binding.setViewModel(item);
            if (pos == items.size() - 1) {
                binding.container.setVisibility(View.GONE);
                binding.root.setVisibility(item.isBigLine() ? View.VISIBLE : View.GONE);
            } else if (item.isBigLine()) {
                binding.container.setVisibility(View.GONE);
                binding.root.setVisibility(View.VISIBLE);
            } else {
                binding.container.setVisibility(View.VISIBLE);
                binding.root.setVisibility(View.GONE);
            }
        }
    }
}
