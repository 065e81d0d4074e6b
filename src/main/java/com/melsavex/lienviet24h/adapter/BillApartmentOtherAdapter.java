/*
 * Lists BillSummary entries, each with a checkbox mirroring its booleanCheck flag and a block of
 * detail rows built from its group "2" params. setItems swaps the list and redraws it. bind
 * rebuilds the detail block from scratch each time, so it follows the model's current params.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemDepositBinding;
import com.melsavex.lienviet24h.binding.ItemDetailApartOtherBinding;
import com.melsavex.lienviet24h.model.BillParam;
import com.melsavex.lienviet24h.model.BillSummary;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class BillApartmentOtherAdapter extends RecyclerView.Adapter<BillApartmentOtherAdapter.BillApartmentOtherViewHolder> {

    private Context context;
    /**
     * Starts empty; a null list passed to setItems is treated as zero rows.
     */
    private List<BillSummary> items;

    public BillApartmentOtherAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<BillSummary> items) {
        this.items = items;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull final BillApartmentOtherViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BillApartmentOtherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDepositBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bill_apartment_other, parent, false);
        return new BillApartmentOtherViewHolder(binding);
    }

    public class BillApartmentOtherViewHolder extends RecyclerView.ViewHolder {

        ItemDepositBinding binding;

        public BillApartmentOtherViewHolder(@NonNull ItemDepositBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(BillSummary item) {
            binding.setViewModel(item);
            // Cleared before restoring the saved state so the setChecked call doesn't write back
            // into the model.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(item.isBooleanCheck());
            // A recycled holder may still hold the previous summary's detail rows.
            binding.layoutThird.removeAllViews();
            for (BillParam param : item.getBillParam()) {
                // Only params of group "2" with both a display label and a value become rows.
                if ("2".equals(param.getParamGroup())
                        && !TextUtils.isEmpty(param.getParamDisplay())
                        && !TextUtils.isEmpty(param.getParamValue())) {

                    // Numbers not yet formatted get thousands separators
                    if ("number".equals(param.getParamType())) {
                        // The formatted string is stored back into the param, so the comma check
                        // stops a later bind from formatting an already formatted value a second
                        // time.
                        if (!param.getParamValue().contains(",")) {
                            param.setParamValue(FormatUtils.formatNumberString(param.getParamValue()));
                        }
                    }
                    ItemDetailApartOtherBinding child = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_detail_apart_other, null, false);
                    child.setParam(param);
                    binding.layoutThird.addView(child.getRoot());
                }
            }

            // Writing the state to the model lets it survive recycling and be read by other
            // screens; it is the same flag BillApartmentAdapter sets by bill cycle.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                binding.checkBox.setChecked(isChecked);
                item.setBooleanCheck(isChecked);
            });
        }

    }
}
