/*
 * Shows a list of plain strings, one text row each. setItems swaps the list and redraws it, and a
 * null list is treated as empty.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemSuccessGatewayBinding;

import java.util.ArrayList;
import java.util.List;

public class SuccessGatewayAdapter extends RecyclerView.Adapter<SuccessGatewayAdapter.SuccessGatewayViewHolder> {

    private Context context;
    /**
     * Starts empty so the list is blank until setItems is called.
     */
    private List<String> items;

    public SuccessGatewayAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(SuccessGatewayViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public SuccessGatewayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSuccessGatewayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_success_gateway, parent, false);
        return new SuccessGatewayViewHolder(binding);
    }

    /**
     * Static because it needs no adapter state; bind only sets the row's text.
     */
    public static class SuccessGatewayViewHolder extends RecyclerView.ViewHolder {

        ItemSuccessGatewayBinding binding;

        public SuccessGatewayViewHolder(@NonNull ItemSuccessGatewayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(String item) {
            binding.tvText.setText(item);
        }
    }
}
