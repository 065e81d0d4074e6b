/*
 * Lists fee details as DisplayField rows. "IA" rows show an amount input, and the input is enabled
 * only while the field is checked. When an input loses focus, the listener receives the field's
 * area type, which ConfirmDaiichiPaybillAdapter forwards. bind also rewrites the value of a
 * settledAmount field from its check state.
 */
package com.melsavex.lienviet24h.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.binding.DetailFeeCurrencyFormBinding;
import com.melsavex.lienviet24h.model.DisplayField;

import java.util.ArrayList;
import java.util.List;

public class DetailFeeAdapter extends RecyclerView.Adapter<DetailFeeAdapter.DetailFeeViewHolder> {

    private OnAreaTypeListener listener;
    /**
     * Starts empty; a null list passed to setDetails counts as zero rows.
     */
    private List<DisplayField> details;
    private Context context;

    public DetailFeeAdapter(Context context) {
        this.context = context;
        details = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return details != null ? details.size() : 0;
    }

    public void setListener(OnAreaTypeListener listener) {
        this.listener = listener;
    }

    public void setDetails(List<DisplayField> details) {
        this.details = details;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public DetailFeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetailFeeCurrencyFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                com.melsavex.lienviet24h.R.layout.item_detail_fee_daiichi, parent, false);
        return new DetailFeeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailFeeViewHolder holder, int position) {
        holder.bind(details.get(position));
    }

    public class DetailFeeViewHolder extends RecyclerView.ViewHolder {

        DetailFeeCurrencyFormBinding binding;

        public DetailFeeViewHolder(@NonNull DetailFeeCurrencyFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DisplayField displayField) {
            binding.setModel(displayField);
            // "IA" rows show the amount input instead of the plain value
            if ("IA".equals(displayField.getDisplayType())) {
                binding.container.setVisibility(View.GONE);
                binding.amountInput.setVisibility(View.VISIBLE);
            } else {
                binding.amountInput.setVisibility(View.GONE);
                binding.container.setVisibility(View.VISIBLE);
            }

            // The position comes from indexOf, the first equal field, and the last row hides its
            // divider.
            if ((details.indexOf(displayField) + 1) == details.size()) {
                binding.divider.setVisibility(View.GONE);
            } else binding.divider.setVisibility(View.VISIBLE);

            // Follows the field's check flag, which the parent row's checkbox sets.
            binding.amountInput.setEnabled(displayField.isCheck());
            // Reports once, when focus leaves the input, not on each keystroke; a null listener
            // makes this a no-op.
            binding.amountInput.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (listener != null) {
                        listener.onAreaTypeSelected(displayField.getAreaType());
                    }

                }
            });

            // A checked settledAmount field has displayAmount copied into displayValue; an
            // unchecked one becomes "0". This happens after setModel, so it changes the model, not
            // just the view.
            if ("settledAmount".equals(displayField.getColumnName())) {
                if (displayField.isCheck()) {
                    displayField.setDisplayValue(displayField.getDisplayAmount());
                } else displayField.setDisplayValue("0");
            }
        }
    }

    /**
     * Receives the area type of the field whose input lost focus.
     */
    public interface OnAreaTypeListener {
        void onAreaTypeSelected(int type);
    }

}
