/*
 * Shows BillInfo bills, each with detail rows from its attributes and a selection control chosen
 * by the mode string. setBills sets the list and the mode together, and bind reads both along with
 * the listener. Selection changes are not stored here: they go out through OnBillSelectedListener,
 * tagged "Checkbox" or "Radio". The host can then redraw everything through notifyIfChanged.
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
import com.melsavex.lienviet24h.binding.BillBaseBinding;
import com.melsavex.lienviet24h.binding.TextPairBinding;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.DisplayField;

import java.util.ArrayList;
import java.util.List;

public class BillElectricAdapter extends RecyclerView.Adapter<BillElectricAdapter.BillElectricViewHolder> {

    /**
     * Optional; while it is null, toggles are ignored.
     */
    private OnBillSelectedListener listener;
    private List<BillInfo> bills;
    private Context context;
    /**
     * When empty or null, bind leaves both selection controls untouched.
     */
    private String mode;


    public BillElectricAdapter(Context context) {
        this.context = context;
        bills = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return bills != null ? bills.size() : 0;
    }

    public void setBills(List<BillInfo> bills, String mode) {
        this.bills = bills;
        this.mode = mode;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public BillElectricViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BillBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bill_electric, parent, false);
        return new BillElectricViewHolder(binding);
    }

    /**
     * Redraws every row only when the flag is true; the Boolean is unboxed, so it must not be
     * null.
     */
    public void notifyIfChanged(Boolean isChanged) {
        if (isChanged) {
            notifyDataSetChanged();
        }
    }

    public void setListener(OnBillSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BillElectricViewHolder holder, int position) {
        holder.bind(bills.get(position));
    }

    public class BillElectricViewHolder extends RecyclerView.ViewHolder {

        BillBaseBinding binding;

        public BillElectricViewHolder(@NonNull BillBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BillInfo priceInfo) {
            List<DisplayField> lstAttr = priceInfo.getBillAttributes();
            // Detail rows are rebuilt on every bind, since the view may be recycled
            binding.layoutChildren.removeAllViews();
            for (DisplayField item : lstAttr) {
                // Attributes missing either a value or a name are skipped.
                if (!TextUtils.isEmpty(item.getDisplayValue()) && !TextUtils.isEmpty(item.getDisplayName())) {
                    TextPairBinding child = DataBindingUtil.inflate(LayoutInflater.from(context),
                            R.layout.item_detail_paybill, null, false);
                    child.setViewModel(item);
                    binding.layoutChildren.addView(child.getRoot());
                }
            }

            binding.setBillItem(priceInfo);
            // The position comes from indexOf, the first bill equal to this one, and the last bill
            // gets no divider.
            if((bills.indexOf(priceInfo)) == bills.size() - 1)
                binding.divider.setVisibility(View.GONE);
            else binding.divider.setVisibility(View.VISIBLE);

            // With no mode, visibility, checked state and listeners stay as the layout or a
            // recycled row left them.
            if (!TextUtils.isEmpty(mode)) {
                // Mode "O" selects with a radio button, the other modes with a checkbox
                if (mode.equals("O")) {
                    binding.checkBoxSelect.setVisibility(View.GONE);
                    binding.billCheckBox.setVisibility(View.VISIBLE);
                } else {
                    binding.billCheckBox.setVisibility(View.GONE);
                    binding.checkBoxSelect.setVisibility(View.VISIBLE);
                }

                // Mode "A" checks every bill and locks it. "F" checks only bills with the same id
                // as the first bill, and locks them. Any other mode checks the bills the lookup
                // marked chosen (booleanCheck) and leaves them editable.
                binding.checkBoxSelect.setOnCheckedChangeListener(null);
                if ("A".equals(mode)) {
                    binding.checkBoxSelect.setChecked(true);
                    binding.checkBoxSelect.setEnabled(false);
                } else if ("F".equals(mode)) {
                    // For example, bills with ids [X, X, Y] give checked, checked, unchecked, all
                    // disabled; ids are compared with equals.
                    if (bills.get(0).getBillId().equals(priceInfo.getBillId())) {
                        binding.checkBoxSelect.setChecked(true);
                    } else {
                        binding.checkBoxSelect.setChecked(false);
                    }
                    binding.checkBoxSelect.setEnabled(false);
                } else if (Boolean.TRUE.equals(priceInfo.getBooleanCheck())) {
                    binding.checkBoxSelect.setChecked(true);
                } else {
                    binding.checkBoxSelect.setChecked(false);
                }
                // Reattached only after the state is set, so only user toggles reach the listener.
                binding.checkBoxSelect.setOnCheckedChangeListener((btn, isChecked) -> {
                    if (listener != null) {
                        listener.onBillSelected(priceInfo, isChecked, "Checkbox");
                    }
                });
                // The radio control's checked state is not set in this method; only its listener
                // is attached.
                binding.billCheckBox.setOnCheckedChangeListener((btn, isChecked) -> {
                    if (listener != null) {
                        listener.onBillSelected(priceInfo, isChecked, "Radio");
                    }
                });
            }
        }
    }


    /**
     * Receives the bill, its new state, and "Checkbox" or "Radio" naming which control fired.
     */
    public interface OnBillSelectedListener {
        void onBillSelected(BillInfo billInfo, Boolean isChecked, String type);
    }
}
