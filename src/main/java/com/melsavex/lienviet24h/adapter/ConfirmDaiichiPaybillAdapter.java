/*
 * Lists InputField rows of a confirmation screen. Each row has a checkbox, a layout chosen by
 * attributeType, and optionally a nested DetailFeeAdapter list of its DisplayField details.
 * Tapping the checkbox reports the row's area type and state to checkListener and cascades the
 * state to its details. itemChangedListener receives an area type from the nested list when an
 * amount input loses focus. Neither listener is null-checked when called, so each must be set
 * before a row can fire it.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemConfirmDaiichiPaybillBinding;
import com.melsavex.lienviet24h.model.DisplayField;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmDaiichiPaybillAdapter extends RecyclerView.Adapter<ConfirmDaiichiPaybillAdapter.ConfirmDaiichiPaybillViewHolder> {

    private List<InputField> items;
    private Context context;
    private OnCheckChangedListener checkListener;
    private OnItemChangedListener itemChangedListener;

    public ConfirmDaiichiPaybillAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setCheckListener(OnCheckChangedListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setItems(List<InputField> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * Rebinds one row, which also builds a fresh nested adapter from its current details.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ConfirmDaiichiPaybillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemConfirmDaiichiPaybillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_confirm_daiichi_paybill, parent, false);
        return new ConfirmDaiichiPaybillViewHolder(binding);
    }

    public void setItemChangedListener(OnItemChangedListener itemChangedListener) {
        this.itemChangedListener = itemChangedListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ConfirmDaiichiPaybillViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class ConfirmDaiichiPaybillViewHolder extends RecyclerView.ViewHolder {

        ItemConfirmDaiichiPaybillBinding binding;

        public ConfirmDaiichiPaybillViewHolder(@NonNull ItemConfirmDaiichiPaybillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(InputField item) {

            List<DisplayField> details = item.getLstDetailAttr();
            if (details != null) {
                // A new nested adapter is made on every bind, so details always come from the
                // bound item.
                DetailFeeAdapter adapter = new DetailFeeAdapter(context);
                ViewUtils.setupRecyclerView(binding.rvDetails, adapter, false);
                adapter.setDetails(details);
                // Nested scrolling is off so the inner list doesn't take scroll gestures from the
                // outer one.
                ViewCompat.setNestedScrollingEnabled(binding.rvDetails, false);
                adapter.setListener(type -> itemChangedListener.onItemChanged(type));
            } else {
                // With no details, the adapter is cleared so a recycled holder doesn't show
                // another row's details.
                binding.rvDetails.setAdapter(null);
            }

            binding.setViewModel(item);
            // No listener needs clearing here because a click listener, not a checked-change
            // listener, is used, and setChecked fires no click.
            binding.checkBox.setChecked(item.isCheck());
            binding.checkBox.setEnabled(item.isEnabled());
            // getAttributeType must be non-null. "TA" shows the header with the amount layout,
            // "DA" the description, and any other type the amount text.
            if (item.getAttributeType().equals("TA")) {
                binding.layoutHeader.setVisibility(View.VISIBLE);
                binding.layoutAmount.setVisibility(View.VISIBLE);
                binding.tvAmount.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.GONE);
            } else if (item.getAttributeType().equals("DA")) {
                binding.layoutAmount.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
            } else {
                binding.layoutAmount.setVisibility(View.VISIBLE);
                binding.layoutHeader.setVisibility(View.GONE);
                binding.tvAmount.setVisibility(View.VISIBLE);
                binding.tvDesc.setVisibility(View.GONE);
            }

            // The divider shows only on "TA" rows that are neither orderNo 1 nor last. For
            // example, a "TA" row with orderNo 2 in the middle gets one.
            if (!item.getAttributeType().equals("TA") || item.getOrderNo() == 1
                    || items.indexOf(item) == items.size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }

            // Checking an area also checks all of its detail rows
            binding.checkBox.setOnClickListener(v -> {
                if(!item.isEnabled()) return;
                // By the time the click listener runs, the box has already toggled, so this reads
                // the new state.
                boolean isCheck = binding.checkBox.isChecked();
                item.setCheck(isCheck);
                checkListener.onCheckChanged(item.getAreaType(), isCheck);
                // The nested rows take up the new flag, which enables the amount input and sets
                // settledAmount, when they are next bound.
                for (DisplayField displayField : item.getLstDetailAttr()) {
                    displayField.setCheck(isCheck);
                }
            });
        }
    }

    /**
     * Receives the tapped row's area type and its new checked state.
     */
    public interface OnCheckChangedListener {
        void onCheckChanged(int areaType, boolean isChecked);
    }

    public interface OnItemChangedListener {
        void onItemChanged(int type);
    }
}
