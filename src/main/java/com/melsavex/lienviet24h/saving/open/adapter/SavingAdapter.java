/*
 * Shows savings interest options in a RecyclerView, one saving_item row each. setItems replaces
 * the list and redraws every row. Each bind fills its row and attaches a throttled click listener
 * that passes the option to the adapter's OnSavingClickListener, which is looked up at click time.
 */
package com.melsavex.lienviet24h.saving.open.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.InterestBindingBase;
import com.melsavex.lienviet24h.model.SavingsInterestOption;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class SavingAdapter extends RecyclerView.Adapter<SavingAdapter.SavingViewHolder> {
    private List<SavingsInterestOption> items;
    private Context context;
    /**
     * Package-private so SavingItemClickListener can read it; while null, clicks are ignored.
     */
    OnSavingClickListener listener;

    public SavingAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<SavingsInterestOption> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so no row is bound before setItems.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(SavingViewHolder savingViewHolder, int position) {
        savingViewHolder.bind(items.get(position));
    }

    @Override
    public SavingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final InterestBindingBase binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.saving_item,
                viewGroup,
                false);
        return new SavingViewHolder(binding);
    }

    public class SavingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Outer adapter reference that lets the click listener read the listener current at click
         * time, so setListener after binding still takes effect.
         */
        final SavingAdapter adapter = SavingAdapter.this;
        private InterestBindingBase binding;

        SavingViewHolder(InterestBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(SavingsInterestOption savingsAccount) {
            binding.setData(savingsAccount);
            // The unit name and the formatted expected interest are set directly on their views in
            // addition to the data binding variable.
            binding.unitNameText.setText(savingsAccount.getUnitName());
            binding.interestExpectText.setText(
                    FormatUtils.formatNumberString(savingsAccount.getInterestExpectAmount()));
            binding.getRoot().setOnClickListener(
                    new SavingItemClickListener(this, savingsAccount));
        }
    }

    public interface OnSavingClickListener {
        void onSavingClick(SavingsInterestOption account);
    }

    public void setListener(OnSavingClickListener listener) {
        this.listener = listener;
    }
}
