/*
 * Lists bills with a checkbox each and reports checkbox changes to an optional BillCheckListener.
 * Each row shows a name and value from the bill's attributes, then sets its checkbox from
 * getBooleanCheck. Each row's lambda reads the listener field only when the box changes, so
 * setCheckListener can come before or after binding.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CheckBoxTextBinding;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.DisplayField;

import java.util.ArrayList;
import java.util.List;

public class BillHauiAdapter extends RecyclerView.Adapter<BillHauiAdapter.BillHauiViewHolder> {

    private Context context;
    private List<BillInfo> items;
    private BillCheckListener checkListener;

    public BillHauiAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<BillInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setCheckListener(BillCheckListener listener) {
        this.checkListener = listener;
    }

    @Override
    public BillHauiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bill_haui1, parent, false);
        return new BillHauiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BillHauiViewHolder holder, int position) {
        holder.bind(items.get(position));
    }


    /**
     * Not static, so the holder's lambdas can read the adapter's current checkListener.
     */
    public class BillHauiViewHolder extends RecyclerView.ViewHolder {

        CheckBoxTextBinding binding;

        public BillHauiViewHolder(CheckBoxTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BillInfo billInfo) {
            // Each usable attribute overwrites the same two views, so only the last attribute with
            // both name and value non-empty stays shown.
            for (DisplayField billAttribute : billInfo.getBillAttributes()) {
                if (TextUtils.isEmpty(billAttribute.getDisplayValue()) || TextUtils.isEmpty(billAttribute.getDisplayName())) {
                    continue;
                }
                binding.titleText.setText(billAttribute.getDisplayName());
                binding.subtitleText.setText(billAttribute.getDisplayValue());
            }
            binding.setViewModel(billInfo);
            // A bill already marked checked is shown ticked and disabled, so it cannot be
            // unticked; a bill with no mark (null) is shown unticked.
            binding.checkBox.setOnCheckedChangeListener(null);
            if (Boolean.TRUE.equals(billInfo.getBooleanCheck())) {
                binding.checkBox.setChecked(true);
                binding.checkBox.setEnabled(false);
            } else {
                binding.checkBox.setChecked(false);
                binding.checkBox.setEnabled(true);
            }
            // Installed only after the state is set, so only later changes, such as a user tap,
            // are reported. Each report carries the source tag "Checkbox".
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (checkListener != null) {
                    checkListener.onCheckChanged(billInfo, isChecked, "Checkbox");
                }
            });
        }
    }

    /**
     * Receives the bill, its new checked state and the source tag.
     */
    public interface BillCheckListener {
        void onCheckChanged(BillInfo billInfo, Boolean isChecked, String ret);
    }
}
