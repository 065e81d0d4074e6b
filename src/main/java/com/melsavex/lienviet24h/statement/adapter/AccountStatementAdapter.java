/*
 * RecyclerView adapter that shows account statement transactions, one row each. It shows the value
 * date reduced to its day, the amount, the formatted balance after the transaction, and a
 * description line. setItems replaces the whole list and refreshes every row; a null list shows no
 * rows.
 */
package com.melsavex.lienviet24h.statement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionRecord;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AccountStatementAdapter extends RecyclerView.Adapter<AccountStatementAdapter.StatementViewHolder> {

    private Context context;
    private List<TransactionRecord> items;

    public AccountStatementAdapter(Context context){
        this.context = context;
    }

    public void setItems(List<TransactionRecord> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StatementViewHolder holder, int position) {
        // Assumes items is non-null here, which holds because getItemCount returns 0 for a null
        // list.
        TransactionRecord transactionModel = items.get(position);
        holder.bind(transactionModel);
    }

    @NonNull
    @Override
    public StatementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_acc_statement, null);
        return new StatementViewHolder(view);
    }

    @SuppressLint("SimpleDateFormat")
    private String formatDate(String date){
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm:ss dd/MM/yyyy");
            Date valueDate = inputFormat.parse(date);
            if (valueDate != null) {
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                return outputFormat.format(valueDate);
            }
        } catch (Exception ignored) {}
        return "";
    }

    class StatementViewHolder extends RecyclerView.ViewHolder {

        private TextView timeView;
        private TextView amountView;
        private TextView balanceView;
        private TextView descriptionView;

        StatementViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_transaction_time);
            amountView = view.findViewById(R.id.tv_transaction_amount);
            balanceView = view.findViewById(R.id.tv_remaining_amount);
            descriptionView = view.findViewById(R.id.tv_transaction_description);
        }

        @SuppressLint("SetTextI18n")
        public void bind(TransactionRecord item) {
            timeView.setText(formatDate(item.getValueDate()));
            amountView.setText(item.getCommonAmount());
            // The balance is formatted by FormatUtils, while the amount is shown as received.
            balanceView.setText(FormatUtils.formatNumberString(item.getAfterBalance()));

            // The transaction name wins over the description, and the line is hidden when both are
            // empty. Each branch sets visibility, so a recycled row that was hidden is shown again
            // when it has text.
            if (TextUtils.isEmpty(item.getTransName())) {
                if (TextUtils.isEmpty(item.getDescription())) {
                    descriptionView.setVisibility(View.GONE);
                } else {
                    descriptionView.setText(item.getDescription());
                    descriptionView.setVisibility(View.VISIBLE);
                }
            } else {
                descriptionView.setText(item.getTransName());
                descriptionView.setVisibility(View.VISIBLE);
            }
        }
    }
}
