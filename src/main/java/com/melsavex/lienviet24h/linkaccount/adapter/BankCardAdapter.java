/*
 * Shows linked card entries in a RecyclerView, one row per LinkObjectInfo, with logo, vendor name,
 * card number and owner. setItems copies the caller's list and removeItem drops one entry, and
 * both redraw all rows. Every row's delete button reports its entry and bound position to the
 * listener from setOnItemClickListener; no link type hides the button here.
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

public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.ViewHolder> {
    /**
     * Stays null until setItems, and getItemCount returns 0 until then.
     */
    private List<LinkObjectInfo> bankList;
    private Context context;
    private OnItemClickListener listener;

    public BankCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * position must be within the current list; the full redraw rebinds each row so its click
     * lambda captures the shifted index.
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
        // A new copy on each call, so the adapter owns its list and removeItem leaves the caller's
        // list untouched.
        bankList = new ArrayList<>();
        bankList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_linked_domestic_bank_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(bankList.get(position), position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        private TextView bankNameView;

        private TextView cardNumberView;

        private TextView cardOwnerView;

        private ImageView deleteButton;

        public ViewHolder(View itemView) {
            super(itemView);

            logoView = itemView.findViewById(R.id.iv_bank_logo);
            bankNameView = itemView.findViewById(R.id.tv_name_domestic_bank);
            cardNumberView = itemView.findViewById(R.id.tv_card_number_value);
            cardOwnerView = itemView.findViewById(R.id.tv_card_name_user_value);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }

        void bind(LinkObjectInfo bankInfo, int position) {

            com.bumptech.glide.Glide.with(context).load(bankInfo.getImage()).centerCrop().into(logoView);
            bankNameView.setText(bankInfo.getVendorName());
            cardNumberView.setText(bankInfo.getLinkObject());
            cardOwnerView.setText(bankInfo.getLinkObjectOwner());
            // Reassigned on every bind because rows are recycled; the lambda captures this bind's
            // entry and position.
            deleteButton.setOnClickListener(view -> {
                listener.onItemClick(bankInfo, position);
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinkObjectInfo bankInfo, int position);
    }

}
