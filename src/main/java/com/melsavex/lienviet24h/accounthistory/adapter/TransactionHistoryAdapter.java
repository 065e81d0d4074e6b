/*
 * Shows a list of transactions in a RecyclerView, one row per TransactionResult inflated from
 * item_acc_history. setItems replaces the whole list and redraws it, and getItemCount treats a
 * list that was never set as empty. Each holder's bind fills in the time, amount, name and
 * description, and colours the amount by transaction status. A tap on a row's root layout passes
 * that row's transaction to the listener given through setOnItemClickListener.
 */
package com.melsavex.lienviet24h.accounthistory.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionViewHolder> {

    /**
     * Used only to resolve colour resources in bind; rows are inflated with the parent's context
     * instead.
     */
    private Context context;
    private List<TransactionResult> items;
    private OnItemClickListener itemClickListener;

    public TransactionHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder transactionViewHolder, int position) {
        transactionViewHolder.bind(items.get(position));
    }

    /**
     * Keeps a reference to the caller's list and redraws every row; passing null makes the list
     * empty through getItemCount.
     */
    public void setItems(List<TransactionResult> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_acc_history, viewGroup, false);
        return new TransactionViewHolder(mView);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class TransactionViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView amountView;
        private TextView timeView;
        private TextView descriptionView;
        private ImageView statusIcon;
        private LinearLayout rootLayout;

        TransactionViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.ll_root);
            timeView = view.findViewById(R.id.tv_transaction_time);
            amountView = view.findViewById(R.id.tv_transaction_amount);
            nameView = view.findViewById(R.id.tv_transaction_name);
            descriptionView = view.findViewById(R.id.tv_transaction_description);
            statusIcon = view.findViewById(R.id.iv_transaction_status);
        }

        /**
         * Holders are recycled, so every visual property touched here is set again on each bind
         * rather than left at the layout's defaults. That covers visibility, strike-through,
         * colour, icon and click listener.
         */
        public void bind(TransactionResult item) {
            timeView.setText(formatTime(item.getTransTime()));
            amountView.setText(item.getCommonAmount());
            nameView.setText(item.getTransName());
            descriptionView.setText(item.getResponseMessage());
            if (TextUtils.isEmpty(item.getResponseMessage()))
                descriptionView.setVisibility(View.GONE);
            else descriptionView.setVisibility(View.VISIBLE);
            // Status "S" shows a green amount with no strike-through and the success icon. "F"
            // strikes the amount through in red and shows the error icon. Any other value, null
            // included, is shown as pending in black.
            if ("S".equals(item.getTransStatus())) {
                amountView.setPaintFlags(amountView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                amountView.setTextColor(ContextCompat.getColor(context, R.color.green));
                statusIcon.setImageResource(R.mipmap.ic_status_success);
            } else if ("F".equals(item.getTransStatus())) {
                amountView.setPaintFlags(amountView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                statusIcon.setImageResource(R.mipmap.ic_status_error);
                amountView.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                amountView.setPaintFlags(amountView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                statusIcon.setImageResource(R.mipmap.ic_status_pending);
                amountView.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
            // The lambda captures this row's item but reads itemClickListener only when tapped, so
            // a listener set after binding still receives the click.
            rootLayout.setOnClickListener(view -> {
                itemClickListener.onItemClick(item);
            });
        }

        /**
         * Keeps only the date part of the timestamp: an input matching hh:mm:ss dd/MM/yyyy comes
         * back as just its dd/MM/yyyy part. Any parse failure, including null input, which makes
         * parse throw, returns an empty string.
         */
        @SuppressLint("SimpleDateFormat")
        private String formatTime(String transTime) {
            String date;
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss dd/MM/yyyy");

                Date date1 = simpleDateFormat.parse(transTime);
                if (date1 != null) {
                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    date = simpleDateFormat.format(date1);
                } else {
                    date = "";
                }
                return date;
            } catch (Exception e) {
                return "";
            }
        }


    }

    public interface OnItemClickListener {
        void onItemClick(TransactionResult transaction);
    }

}
