/*
 * Shows a list of DisplayItem rows in a RecyclerView, each inflated from the item_confirm_transfer
 * layout through data binding, with a divider under every row except the last. setItems swaps the
 * whole list and triggers a full refresh, and the view holder reads the adapter's items to know
 * which row is last.
 */
package com.melsavex.lienviet24h.h.K.b.confirm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemSimpleBinding;
import com.melsavex.lienviet24h.model.DisplayItem;

import java.util.List;

public class ConfirmTransferAdapter extends RecyclerView.Adapter<ConfirmTransferAdapter.ConfirmTransferViewHolder> {
    private List<DisplayItem> items;
    private Context context;

    public ConfirmTransferAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference and redraws every row; passing null shows an empty list.
     */
    public void setItems(List<DisplayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero when no list has been set, so onBindViewHolder is not reached while items is null.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ConfirmTransferViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public ConfirmTransferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSimpleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_confirm_transfer, parent, false);

        return new ConfirmTransferViewHolder(binding);
    }

    public class ConfirmTransferViewHolder extends RecyclerView.ViewHolder {

        ItemSimpleBinding binding;

        public ConfirmTransferViewHolder(ItemSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, DisplayItem item) {
            binding.setItem(item);
            // Hides the divider on the last row only: with three items, position 2 hides it and
            // positions 0 and 1 show it. Both branches set the visibility because holders are
            // reused for other rows.
            if (position == items.size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
