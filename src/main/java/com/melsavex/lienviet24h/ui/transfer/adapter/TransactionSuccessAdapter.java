/*
 * Lists per-account transfer results. Each row shows a result description, the target account and
 * the formatted amount, with a divider between rows and none after the last. Height reporting
 * matches the transfer list: for lists longer than six items, rows 0 to 5 post their measured
 * height after layout. The adapter replaces that position's stored height, moves totalHeight by
 * the difference and passes the new sum to the listener.
 */
package com.melsavex.lienviet24h.ui.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AccountTransResult;
import com.melsavex.lienviet24h.binding.BaseTransactionItemBinding;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class TransactionSuccessAdapter extends RecyclerView.Adapter<TransactionSuccessAdapter.TransactionSuccessViewHolder> {

    private List<AccountTransResult> items;
    private Context context;
    private OnSuccessItemHeightListener listener;
    private int totalHeight;
    /**
     * Stores the height for each of rows 0 to 5. A fresh measurement becomes a delta against this
     * array, so a rebound row does not add its height twice.
     */
    private final int[] rowHeights = new int[6];

    public TransactionSuccessAdapter(Context context, List<AccountTransResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnSuccessItemHeightListener(OnSuccessItemHeightListener listener) {
        this.listener = listener;
    }

    @Override
    public TransactionSuccessAdapter.TransactionSuccessViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        BaseTransactionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_list_trans_success, viewGroup, false);
        return new TransactionSuccessAdapter.TransactionSuccessViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TransactionSuccessAdapter.TransactionSuccessViewHolder holder, int position) {
        AccountTransResult model = items.get(position);
        // Only lists with more than six items report heights, and only the first six positions
        // contribute, so the reported sum covers at most six rows.
        if (getItemCount() > 6) {
            if (position < 6) {
                // Deferring with post lets the row finish layout before getHeight is read.
                // Example: heights of 100 then 110 for the same position move the total by 100 and
                // then by 10.
                holder.itemView.post(() -> {
                    totalHeight += holder.itemView.getHeight() - rowHeights[position];
                    rowHeights[position] = holder.itemView.getHeight();
                    listener.onHeightChanged(totalHeight);
                });
            }
        }
        holder.bind(position, model);
    }

    public interface OnSuccessItemHeightListener {
        void onHeightChanged(int height);
    }

    public class TransactionSuccessViewHolder extends RecyclerView.ViewHolder {
        private BaseTransactionItemBinding binding;

        TransactionSuccessViewHolder(BaseTransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, AccountTransResult model) {
            binding.tvResultDesc.setText(model.getResultDesc());

            // Account and amount are set only when a detail is present. Otherwise those two views
            // are cleared.
            if (model.getAccountTransDetail() != null) {
                String inputValue = model.getAccountTransDetail().getInputValue();
                String amount = model.getAccountTransDetail().getAmount();
                String accountName = model.getAccountTransDetail().getAccountName();
                // With no account name the row shows only the input value. Otherwise both values
                // go through the format string, inputValue first and accountName second.
                if (TextUtils.isEmpty(accountName)) {
                    binding.tvAccount.setText(inputValue);
                } else {
                    binding.tvAccount.setText(context.getString(R.string.transfer_money_to_list_wallet_phone_number_format, inputValue, accountName));
                }

                // The amount arrives as a string and is parsed to a double before formatting, so
                // "150000" becomes 150000.0 before FormatUtils and the currency string are
                // applied.
                binding.tvAmount.setText(context.getString(R.string.common_currency, FormatUtils.formatDouble(Double.parseDouble(amount))));
            } else {
                // View holders are recycled, so without this reset a row that has no detail would
                // keep the account and amount of the row previously bound to it.
                binding.tvAccount.setText(null);
                binding.tvAmount.setText(null);
            }

            // Both branches set the visibility because a recycled holder may carry the other
            // state. With 4 items, position 3 hides the divider and positions 0 to 2 show it.
            if (position == getItemCount() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
