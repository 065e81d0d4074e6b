/*
 * Lists GiftInfo rows in a RecyclerView using item_use_gift data binding, striping alternate rows.
 * setData stores the caller's list reference and calls notifyDataSetChanged, so every visible row
 * is rebound.
 */
package com.melsavex.lienviet24h.luckydraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GiftItemBindingBase;
import com.melsavex.lienviet24h.model.GiftInfo;

import java.util.List;

public class UseGiftAdapter extends RecyclerView.Adapter<UseGiftAdapter.UseGiftViewHolder> {
    private List<GiftInfo> items;
    private Context context;

    public UseGiftAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<GiftInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData gives a non-null list.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(UseGiftViewHolder holder, int position) {
        // The position passed by RecyclerView is used only to choose the stripe.
        holder.bind(position, items.get(position));
    }

    @Override
    public UseGiftViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        GiftItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.item_use_gift, group, false);
        return new UseGiftViewHolder(binding);
    }

    public class UseGiftViewHolder extends RecyclerView.ViewHolder {
        private GiftItemBindingBase binding;

        UseGiftViewHolder(GiftItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, GiftInfo giftInfo) {
            binding.setGiftInfo(giftInfo);
            // Position parity picks the background: rows 1, 3, 5 get the lucky-draw stripe and
            // rows 0, 2, 4 are transparent. Setting both cases clears a stripe left on a recycled
            // row.
            if (position % 2 != 0) {
                binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_lucky_draw_remain));
            } else {
                binding.rootLayout.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
            }
        }
    }
}
