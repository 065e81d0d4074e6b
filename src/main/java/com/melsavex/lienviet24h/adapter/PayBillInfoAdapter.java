/*
 * Shows bill information rows from DisplayColumn entries, switching each row by display type
 * between a read-only label layout and an input for amount or description. setItems replaces the
 * list and redraws all rows. Rows of type "TR" are clickable and send their display name to the
 * optional InfoClickListener; other rows ignore clicks.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.PayBillAmountInputBinding;
import com.melsavex.lienviet24h.model.DisplayColumn;

import java.util.ArrayList;
import java.util.List;

public class PayBillInfoAdapter extends RecyclerView.Adapter<PayBillInfoAdapter.PayBillInfoViewHolder> {

    private Context context;
    private List<DisplayColumn> items;
    /**
     * Optional, and read each time a row is clicked, so it can be set after binding.
     */
    private InfoClickListener clickListener;

    public PayBillInfoAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<DisplayColumn> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setClickListener(InfoClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public PayBillInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PayBillAmountInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_info_paybill, parent, false);
        return new PayBillInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PayBillInfoViewHolder holder, int position) {
        holder.bind(items.get(position));
    }


    /**
     * Not static, so click handlers can reach the adapter's clickListener.
     */
    public class PayBillInfoViewHolder extends RecyclerView.ViewHolder {

        PayBillAmountInputBinding binding;

        public PayBillInfoViewHolder(PayBillAmountInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DisplayColumn displayColumn) {
            // IA and TA rows are always bound. Other types are bound only when both name and value
            // are non-empty; otherwise the view model is cleared here.
            if ("IA".equals(displayColumn.getDisplayType())
                    || "TA".equals(displayColumn.getDisplayType())
                    || (!TextUtils.isEmpty(displayColumn.getDisplayName()) && !TextUtils.isEmpty(displayColumn.getDisplayValue()))) {
                binding.setViewModel(displayColumn);
            } else {
                binding.setViewModel(null);
            }
            // "TA" shows labelOne and labelThree inside the layout with the divider, and hides
            // labelTwo and both inputs.
            if ("TA".equals(displayColumn.getDisplayType())) {
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.labelThree.setVisibility(View.VISIBLE);
                binding.labelTwo.setVisibility(View.GONE);
                binding.amountEditText.setVisibility(View.GONE);
                binding.descriptionInput.setVisibility(View.GONE);
                binding.layout.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
            } else if ("IA".equals(displayColumn.getDisplayType())) {
                if ("billDesc".equals(displayColumn.getColumnName()) || "description".equals(displayColumn.getColumnName())) {
                    binding.descriptionInput.setVisibility(View.VISIBLE);
                    binding.amountEditText.setVisibility(View.GONE);
                } else {
                    binding.amountEditText.setVisibility(View.VISIBLE);
                    binding.descriptionInput.setVisibility(View.GONE);
                }
                binding.layout.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
                binding.layout.setVisibility(View.VISIBLE);
                binding.amountEditText.setVisibility(View.GONE);
                binding.labelOne.setVisibility(View.GONE);
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.labelThree.setVisibility(View.VISIBLE);
                binding.descriptionInput.setVisibility(View.GONE);
            }
            // A listener is set on every row, but it acts only for "TR". For example, a "TR" row
            // named X calls onInfoClick("X"), while "TA" and other rows do nothing. For "IA" rows
            // the layout is hidden, so it receives no taps.
            binding.layout.setOnClickListener(view -> {
                if ("TR".equals(displayColumn.getDisplayType())) {
                    if (clickListener != null) {
                        clickListener.onInfoClick(displayColumn.getDisplayName());
                    }
                }
            });
        }
    }

    /**
     * Receives the display name of the tapped "TR" row.
     */
    public interface InfoClickListener {
        void onInfoClick(String value);
    }
}
