/*
 * Shows the rate list as rows with alternating background colours. setRates replaces the whole
 * list and redraws every row. Each row is inflated from the item layout and bound through
 * RateViewHolder, which sets the rate and picks the colour from the row's position.
 */
package com.melsavex.lienviet24h.ui.interestrate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemInterestRateBinding;
import com.melsavex.lienviet24h.model.InterestRateItem;

import java.util.List;

public class InterestRateAdapter extends RecyclerView.Adapter<InterestRateAdapter.RateViewHolder> {
    private List<InterestRateItem> rates;
    private Context context;

    public InterestRateAdapter(Context context) {
        this.context = context;
    }

    public void setRates(List<InterestRateItem> rates) {
        // Keeps the given list itself; a null list shows no rows because getItemCount treats it as
        // empty.
        this.rates = rates;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rates != null ? rates.size() : 0;
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        // Only reached when getItemCount is above zero, so rates is non-null here.
        InterestRateItem item = rates.get(position);
        holder.bind(item, position);
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInterestRateBinding binding =
                DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()),
                                R.layout.item_interest_rate, parent, false);
        return new RateViewHolder(binding);
    }

    public class RateViewHolder extends RecyclerView.ViewHolder {
        private ItemInterestRateBinding binding;

        public RateViewHolder(ItemInterestRateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Odd positions get gray and even positions get white, so rows 0, 1 and 2 become white,
         * gray and white. Both branches set a colour because a recycled holder keeps the colour of
         * its previous row.
         */
        public void bind(InterestRateItem item, int position) {
            binding.setRate(item);
            if (position % 2 != 0) {
                binding.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
            } else {
                binding.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

}
