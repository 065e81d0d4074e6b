/*
 * Shows linked account entries in a RecyclerView, one row per LinkObjectInfo, with logo, vendor
 * name, account number and owner. Callers fill it through setItems, which copies the given list,
 * and can drop rows with removeItem; both redraw every row. Each row's delete button passes its
 * entry and bound position to the listener set by setOnItemClickListener, except for entries of
 * type "SL", whose button is hidden.
 */
package com.melsavex.lienviet24h.linkaccount.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.LinkObjectInfo;

import java.util.ArrayList;
import java.util.List;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.ViewHolder> {
    /**
     * Null until setItems runs; getItemCount reports 0 rows then, while removeItem and
     * onBindViewHolder need setItems to have run first.
     */
    private List<LinkObjectInfo> bankList;
    private Context context;
    private OnItemClickListener listener;

    public BankAccountAdapter(Context context) {
        this.context = context;
    }

    /**
     * position must be within 0..size-1; the full redraw rebinds each later row, so its click
     * lambda picks up the shifted index.
     */
    public void removeItem(int position) {
        bankList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bankList != null ? bankList.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LinkObjectInfo> list) {
        // A fresh copy, so removeItem never alters the caller's list and later changes to that
        // list don't reach the adapter.
        bankList = new ArrayList<>();
        bankList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_linked_domestic_bank_acc, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(bankList.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        private TextView bankNameView;

        private TextView accountNumberView;

        private TextView accountOwnerView;

        private ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.iv_bank_logo);
            bankNameView = itemView.findViewById(R.id.tv_name_domestic_bank);
            accountNumberView = itemView.findViewById(R.id.tv_account_number_value);
            accountOwnerView = itemView.findViewById(R.id.tv_account_name_user_value);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }

        /**
         * The position captured by the click lambda stays valid only until the list changes and
         * rows are rebound.
         */
        void bind(LinkObjectInfo bankInfo, int position) {
            com.bumptech.glide.Glide.with(context).load(bankInfo.getImage()).centerCrop().into(logoView);
            bankNameView.setText(bankInfo.getVendorName());
            accountNumberView.setText(bankInfo.getLinkObject());
            accountOwnerView.setText(bankInfo.getLinkObjectOwner());

            // "SL" links get no delete button
            if ("SL".equals(bankInfo.getLinkObjectType())) {
                // Visibility is set in both branches because a recycled row may still carry the
                // other state.
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(view -> {
                    listener.onItemClick(bankInfo, position);
                });
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinkObjectInfo bankInfo, int position);
    }

}
