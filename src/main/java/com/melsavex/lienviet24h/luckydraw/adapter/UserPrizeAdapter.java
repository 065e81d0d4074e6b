/*
 * Renders BonusWinner rows in a RecyclerView from item_user_prize. Each row shows a 1-based rank,
 * binds the winner as the view model and gets a stripe on alternate rows. setData swaps the list
 * and rebinds everything, and the constructor's Context is used for the row backgrounds.
 */
package com.melsavex.lienviet24h.luckydraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SummaryItemBinding;
import com.melsavex.lienviet24h.model.BonusWinner;

import java.util.List;

public class UserPrizeAdapter extends RecyclerView.Adapter<UserPrizeAdapter.UserPrizeViewHolder> {
    private List<BonusWinner> items;
    private Context context;

    public UserPrizeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<BonusWinner> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, which keeps onBindViewHolder from indexing into a missing
        // list.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(UserPrizeViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public UserPrizeViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        SummaryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.item_user_prize, group, false);
        return new UserPrizeViewHolder(binding);
    }

    public class UserPrizeViewHolder extends RecyclerView.ViewHolder {
        private SummaryItemBinding binding;

        UserPrizeViewHolder(SummaryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, BonusWinner winner) {
            binding.setViewModel(winner);
            // The rank is the adapter position plus one, so the first row reads "1". It follows
            // list order, not any field of the winner.
            binding.titleView.setText(String.valueOf(position + 1));
            // Odd positions take the prize stripe drawable and even ones are transparent. Both are
            // set so a recycled holder does not keep a stale stripe.
            if (position % 2 != 0) {
                binding.containerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_lucky_draw_prize));
            } else {
                binding.containerLayout.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
            }
        }
    }
}
