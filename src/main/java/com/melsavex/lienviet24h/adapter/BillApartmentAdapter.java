/*
 * Shows one row per bill cycle from the charges list. Each row can expand to show detail rows
 * taken from a map keyed by the cycle's value, and its checkbox copies the check into the matching
 * BillSummary sections. setData replaces all three collections together and redraws the list. The
 * view holder reads the map and the sections from the adapter at bind time and when the box is
 * toggled. Expansion state lives on the BillParam itself (displayChild), so it survives view
 * recycling; tapping the option area flips it and rebinds the row.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.PromotionItemBinding;
import com.melsavex.lienviet24h.binding.TextRowsBinding;
import com.melsavex.lienviet24h.model.BillParam;
import com.melsavex.lienviet24h.model.BillSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillApartmentAdapter extends RecyclerView.Adapter<BillApartmentAdapter.BillApartmentViewHolder> {

    /**
     * Rows shown; starts empty, so the list is blank before setData, and a null list passed to
     * setData also counts as zero rows.
     */
    private List<BillParam> items;
    /**
     * Set only by setData; the checkbox listener walks these sections to mirror a row's check onto
     * them.
     */
    private List<BillSummary> sections;
    /**
     * Detail rows grouped by key; a row's children are the entries under the key equal to that
     * row's paramValue.
     */
    private HashMap<String, List<BillParam>> childMap;
    private Context context;

    public BillApartmentAdapter(Context context) {
        this.context = context;
        childMap = new HashMap<>();
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Keeps the given references rather than copies, so later changes the caller makes to these
     * collections show up on the next bind.
     */
    public void setData(List<BillParam> charges,
                        HashMap<String, List<BillParam>> billParam,
                        List<BillSummary> sections) {
        this.items = charges;
        this.childMap = billParam;
        this.sections = sections;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public BillApartmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        PromotionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bill_apartment, parent, false);
        return new BillApartmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BillApartmentViewHolder holder, int position) {
        holder.bind(position , items.get(position), childMap);
    }

    public class BillApartmentViewHolder extends RecyclerView.ViewHolder {

        PromotionItemBinding binding;

        public BillApartmentViewHolder(@NonNull PromotionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, BillParam item, HashMap<String, List<BillParam>> childMap) {
            binding.setViewModel(item);

            // Flips the expand flag on the model and rebinds the row, which runs the branch below
            // to build or hide the detail rows.
            binding.optionLayout.setOnClickListener(v -> {
                item.setDisplayChild(!item.isDisplayChild());
                notifyItemChanged(position);
            });


            if (binding.thirdLayout.getChildCount() >= 0) {
                if (item.isDisplayChild()) {
                    // Old rows are cleared first so a recycled holder never keeps another item's
                    // details and repeated binds don't add duplicates.
                    binding.thirdLayout.removeAllViews();
                    if (binding.thirdLayout.getChildCount() <= 0) {
                        // Child rows are the entries grouped under this item's value
                        for (Map.Entry<String, List<BillParam>> entry : childMap.entrySet()) {
                            String key = entry.getKey();
                            List<BillParam> list = entry.getValue();
                            for (BillParam param : list) {
                                // For example, with a row value "C1" and the map {"C1": [a, b],
                                // "C2": [c]}, only a and b become rows, and only if both their
                                // display text and value are non-empty.
                                if (item.getParamValue().equals(key)) {
                                    if (!TextUtils.isEmpty(param.getParamDisplay()) && !TextUtils.isEmpty(param.getParamValue())) {
                                        TextRowsBinding child = DataBindingUtil.inflate(LayoutInflater.from(context),
                                                R.layout.item_info_apartment, null, false);
                                        child.titleView.setVisibility(View.GONE);
                                        binding.thirdLayout.addView(child.getRoot());
                                        // The tag ends up holding the binding of the last detail
                                        // row added.
                                        binding.thirdLayout.setTag(child);
                                        child.setViewModel(param);
                                    }
                                }
                            }
                        }
                    }
                    binding.thirdLayout.setVisibility(View.VISIBLE);
                } else binding.thirdLayout.setVisibility(View.GONE);
            } else binding.thirdLayout.setVisibility(View.GONE);

            // The listener is removed before restoring the model's state, so setChecked here
            // doesn't fire it and rewrite the sections.
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(item.isCheckBill());
            // The box is only editable when the map has more than one key; with a single group the
            // user cannot change it.
            binding.checkBox.setEnabled(childMap.size() > 1);
            // Checking a cycle also checks every bill of the same bill cycle
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setCheckBill(isChecked);
                // Each section whose "bill_cycle" param equals this row's value gets booleanCheck;
                // sections without such a param are left as they are.
                for (BillSummary section : sections) {
                    for (BillParam param : section.getBillParam()) {
                        if ("bill_cycle".equals(param.getParamKey())) {
                            if (item.getParamValue().equals(param.getParamValue())) {
                                section.setBooleanCheck(isChecked);
                            }
                        }
                    }

                }
            });
        }

    }
}
