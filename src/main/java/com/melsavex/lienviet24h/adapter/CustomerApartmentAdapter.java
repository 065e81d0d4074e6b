/*
 * Shows BillSummary entries as summary rows. Data binding fills in the text, and bind only chooses
 * which text views are visible for each type. setItems replaces the list and redraws it.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SummaryRowBinding;
import com.melsavex.lienviet24h.model.BillSummary;

import java.util.ArrayList;
import java.util.List;

public class CustomerApartmentAdapter extends RecyclerView.Adapter<CustomerApartmentAdapter.CustomerApartmentViewHolder> {

    private Context context;
    /**
     * Starts empty; a null list passed to setItems counts as zero rows.
     */
    private List<BillSummary> items;

    public CustomerApartmentAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(CustomerApartmentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public void setItems(List<BillSummary> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public CustomerApartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SummaryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_customer_apartment, parent, false);
        return new CustomerApartmentViewHolder(binding);
    }

    /**
     * Static because binding needs no adapter state.
     */
    public static class CustomerApartmentViewHolder extends RecyclerView.ViewHolder {

        SummaryRowBinding binding;

        public CustomerApartmentViewHolder(@NonNull SummaryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BillSummary item) {
            binding.setViewModel(item);
            // "TA" shows the first and third views, and every other type the second and third. A
            // null type falls into the else branch because the constant is compared first.
            if ("TA".equals(item.getType())) {
                binding.tvFirst.setVisibility(View.VISIBLE);
                binding.tvThird.setVisibility(View.VISIBLE);
                binding.tvSecond.setVisibility(View.GONE);
            } else {
                binding.tvFirst.setVisibility(View.GONE);
                binding.tvSecond.setVisibility(View.VISIBLE);
                binding.tvThird.setVisibility(View.VISIBLE);
            }

        }
    }
}
