/*
 * Shows a list of PolicyItem rows in a RecyclerView, inflating item_remain through data binding.
 * setData swaps in the list and redraws every row. Each row is bound to its item, striped by
 * position, and given a formatted total built from the item's value. The Context passed to the
 * constructor supplies the drawables and the string.
 */
package com.melsavex.lienviet24h.luckydraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardInfoBinding;
import com.melsavex.lienviet24h.model.PolicyItem;

import java.util.List;

public class RemainPrizeAdapter extends RecyclerView.Adapter<RemainPrizeAdapter.RemainPrizeViewHolder> {
    private List<PolicyItem> items;
    private Context context;

    public RemainPrizeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<PolicyItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached before setData
        // supplies a list.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RemainPrizeViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public RemainPrizeViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        CardInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.item_remain, group, false);
        return new RemainPrizeViewHolder(binding);
    }

    public class RemainPrizeViewHolder extends RecyclerView.ViewHolder {
        private CardInfoBinding binding;

        RemainPrizeViewHolder(CardInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, PolicyItem policyItem) {
            binding.setModel(policyItem);
            // Odd positions get the striped background and even ones a transparent one, so rows 0,
            // 1, 2 are clear, striped, clear. Both branches set it because a recycled holder keeps
            // the background of the last row it showed.
            if (position % 2 != 0) {
                binding.llContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_lucky_draw_remain));
            } else {
                binding.llContent.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
            }
            binding.textSecond.setText(context.getString(R.string.lucky_draw_total_awards_total, policyItem.getValue()));

        }
    }

}
