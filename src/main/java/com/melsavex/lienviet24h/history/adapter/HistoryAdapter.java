/*
 * Shows a card's transaction history as a flat list that mixes date headers and transaction rows.
 * Each CardHistoryItem's getViewType picks the row kind: 0 makes a date header and any other value
 * a transaction row. onCreateViewHolder and onBindViewHolder use the same test, so the cast to the
 * holder type matches. setItems replaces the whole list and redraws every row.
 */
package com.melsavex.lienviet24h.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardHistoryItem;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CardHistoryItem> items;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show only after another notify.
     */
    public void setItems(List<CardHistoryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is first called, shows no rows. getItemViewType and
        // onBindViewHolder read items without a check and rely on the count being 0 then.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardHistoryItem item = items.get(position);
        int viewType = getItemViewType(position);
        if (viewType == 0)
            ((GroupViewHolder) holder).bind(item);
        else
            ((ItemViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            View group = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_history_group, parent, false);
            viewHolder = new GroupViewHolder(group);
        } else {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_history, parent, false);
            viewHolder = new ItemViewHolder(item);
        }
        return viewHolder;
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;

        GroupViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
        }

        public void bind(CardHistoryItem historyItem) {
            tvDate.setText(historyItem.getDate());
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvLocation;
        private TextView tvTime;
        private TextView tvMoney;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
        }

        public void bind(CardHistoryItem historyItem) {
            tvLocation.setText(historyItem.getLocation());
            tvTime.setText(historyItem.getTime());
            // The amount is formatted into the common_currency string using the constructor's
            // context, whereas layouts are inflated from the parent's context.
            tvMoney.setText(context.getString(R.string.common_currency, historyItem.getBillAmount()));
        }
    }
}
