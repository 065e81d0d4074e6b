/*
 * Shows a list of input fields as RecyclerView rows, one per field. setItems swaps in the caller's
 * list and redraws every row. onBindViewHolder hands the field at each position to the view
 * holder, which sets it on the data binding and then shows exactly one of three input widgets,
 * picked by the field's column name.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemAutoInputBaseBinding;
import com.melsavex.lienviet24h.model.InputField;

import java.util.ArrayList;
import java.util.List;

public class AutoInputAdapter extends RecyclerView.Adapter<AutoInputAdapter.AutoInputViewHolder> {

    private Context context;
    /**
     * Starts empty. If setItems passes null, getItemCount reports 0, so no row is bound.
     */
    private List<InputField> items;

    public AutoInputAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws all rows, not just the changed
     * ones.
     */
    public void setItems(List<InputField> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public AutoInputViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAutoInputBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_auto_input, parent, false);
        return new AutoInputViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AutoInputViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public static class AutoInputViewHolder extends RecyclerView.ViewHolder {

        ItemAutoInputBaseBinding binding;

        public AutoInputViewHolder(ItemAutoInputBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(InputField field) {
            binding.setInputField(field);
            // Every branch sets all three widgets because holders are recycled. A row that showed
            // the currency input for "amount" and is reused for "billDesc" must hide it again. A
            // null or any other column name falls to the clearable input.
            if ("amount".equals(field.getColumnName()) || "billAmount".equals(field.getColumnName())) {
                binding.customInput.setVisibility(View.GONE);
                binding.currencyInput.setVisibility(View.VISIBLE);
                binding.clearableInput.setVisibility(View.GONE);
            } else if ("billDesc".equals(field.getColumnName()) || "description".equals(field.getColumnName())) {
                binding.currencyInput.setVisibility(View.GONE);
                binding.customInput.setVisibility(View.VISIBLE);
                binding.clearableInput.setVisibility(View.GONE);
            } else {
                binding.currencyInput.setVisibility(View.GONE);
                binding.customInput.setVisibility(View.GONE);
                binding.clearableInput.setVisibility(View.VISIBLE);
            }
        }
    }
}
