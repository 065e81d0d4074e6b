/*
 * Shows a mixed list of channel headings and term savings account rows in a RecyclerView, and
 * reports which account the user taps. Each AccountChannel with a non-blank channel becomes a
 * heading row. One with a blank channel becomes an account row, bound from its core account.
 * setItems and setListener can be called in either order, because the listener is read only when a
 * row is tapped.
 */
package com.melsavex.lienviet24h.accounts.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.AccountChannel;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so the inner AccountViewHolder can read it at click time; while it is null,
     * taps do nothing.
     */
    OnAccountSelectedListener listener;
    private Context context;
    private List<AccountChannel> items;

    public AccountListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps a reference to the given list and redraws every row; passing null shows an empty list.
     */
    public void setItems(List<AccountChannel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and onBindViewHolder are not called
        // before setItems supplies data.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks an account row (blank channel) and type 0 a heading row; onCreateViewHolder
        // must use the same numbering.
        if (FormatUtils.isBlankString(items.get(position).getChannel())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides whether the
        // channel text or the core account is bound.
        if (holder instanceof ChannelViewHolder) {
            ((ChannelViewHolder) holder).setChannel(items.get(pos).getChannel());
        } else {
            ((AccountViewHolder) holder).bind(items.get(pos).getCoreAccount());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 gets an account row, so only 0 and 1 are expected here.
        if (viewType == 0) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_channel, parent, false);
            return new ChannelViewHolder(view);
        }
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_savings, parent, false);
        return new AccountViewHolder(view);
    }


    public void setListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnAccountSelectedListener {
        void onAccountSelected(TermSavingsAccount account);
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder {
        private final TextView channelText;

        ChannelViewHolder(View view) {
            super(view);
            this.channelText = view.findViewById(R.id.tv_channel);
        }

        public void setChannel(String channel) {
            channelText.setText(channel);
        }
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {

        private final TextView accountNoText;
        private final TextView amountText;
        private final TextView endDateText;

        AccountViewHolder(View itemView) {
            super(itemView);
            this.accountNoText = itemView.findViewById(R.id.tv_account_no);
            this.amountText = itemView.findViewById(R.id.tv_amount);
            this.endDateText = itemView.findViewById(R.id.tv_end_date);
        }

        public void bind(final TermSavingsAccount account) {
            accountNoText.setText(FormatUtils.emptyIfNull(account.getAccountNo()));
            amountText.setText(FormatUtils.emptyIfNull(account.getTdAmount()));
            endDateText.setText(FormatUtils.emptyIfNull(account.getEndDate()));

            // The click listener is replaced on every bind, so a recycled row reports the account
            // it shows now rather than one it showed earlier.
            itemView.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View view) {
                    if (listener != null) {
                        listener.onAccountSelected(account);
                    }
                }
            });
        }

    }
}
