/*
 * Shows input fields as read-only rows whose layout follows each field's attribute type. "TA" rows
 * show only a title, "DA" rows a bold subtitle with an icon, and any other type a plain subtitle.
 * setItems replaces the list and redraws all rows. The holder also reads the adapter's list to
 * find whether its field is the last one.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemLayoutBinding;
import com.melsavex.lienviet24h.model.InputField;

import java.util.ArrayList;
import java.util.List;

public class ConfirmPayBillAdapter extends RecyclerView.Adapter<ConfirmPayBillAdapter.ConfirmPayBillViewHolder> {

    private Context context;
    private List<InputField> items;

    public ConfirmPayBillAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<InputField> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(ConfirmPayBillViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ConfirmPayBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_confirm_paybill, parent, false);
        return new ConfirmPayBillViewHolder(binding);
    }

    /**
     * Not static, because bind looks up the field's place in the adapter's items.
     */
    public class ConfirmPayBillViewHolder extends RecyclerView.ViewHolder {

        ItemLayoutBinding binding;

        public ConfirmPayBillViewHolder(ItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(InputField field) {
            binding.setViewModel(field);
            if (field.getAttributeType().equals("TA")) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvSubtitle.setVisibility(View.GONE);
                binding.ivIcon.setVisibility(View.GONE);
            } else if (field.getAttributeType().equals("DA")) {
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
                // The typeface is set in both subtitle branches, since a recycled row may carry
                // bold text from an earlier "DA" field.
                binding.tvSubtitle.setTypeface(Typeface.DEFAULT_BOLD);
                binding.ivIcon.setVisibility(View.VISIBLE);
            } else {
                binding.ivIcon.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
                binding.tvSubtitle.setVisibility(View.VISIBLE);
                binding.tvSubtitle.setTypeface(Typeface.DEFAULT);
            }
            // The divider shows only on "TA" rows that are neither order number 1 nor the last
            // item. For example, three "TA" rows with order 1, 2, 3 give a line on the second
            // only. The position comes from indexOf, so an equal field earlier in the list would
            // be found first.
            if (!field.getAttributeType().equals("TA") || (field.getOrderNo() == 1 || items.indexOf(field) == items.size() - 1)) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
