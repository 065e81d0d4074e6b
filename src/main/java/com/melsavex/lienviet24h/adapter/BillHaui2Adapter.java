/*
 * Lists bills in a RecyclerView, each row showing a name and value pair taken from the bill's
 * attributes. setItems replaces the list and redraws all rows. Each bound row gets its BillInfo
 * through onBindViewHolder, and the bill is also set as the binding's view model.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BillHaui2Binding;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.DisplayField;

import java.util.ArrayList;
import java.util.List;

public class BillHaui2Adapter extends RecyclerView.Adapter<BillHaui2Adapter.BillHaui2ViewHolder> {

    private Context context;
    /**
     * May become null through setItems; getItemCount then gives 0, so no row is bound.
     */
    private List<BillInfo> items;

    public BillHaui2Adapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(BillHaui2ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<BillInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public BillHaui2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BillHaui2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bill_haui2, parent, false);
        return new BillHaui2ViewHolder(binding);
    }

    public static class BillHaui2ViewHolder extends RecyclerView.ViewHolder {

        BillHaui2Binding binding;

        public BillHaui2ViewHolder(BillHaui2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BillInfo billInfo) {
            // Each usable attribute overwrites the same two text views, so the row ends up showing
            // the last attribute whose name and value are both non-empty. For example, attributes
            // (A,1), (B,""), (C,3) leave C and 3.
            for (DisplayField billAttribute : billInfo.getBillAttributes()) {
                if (TextUtils.isEmpty(billAttribute.getDisplayValue()) || TextUtils.isEmpty(billAttribute.getDisplayName())) {
                    continue;
                }
                binding.tvName.setText(billAttribute.getDisplayName());
                binding.tvValue.setText(billAttribute.getDisplayValue());
            }
            binding.setViewModel(billInfo);
        }
    }
}
