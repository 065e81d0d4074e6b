/*
 * Shows a list of transfer details as two-line rows: the phone number on top, and a status text
 * below whose wording and colour depend on the detail code. For lists longer than six items, each
 * of the first six rows posts its measured height once it is laid out. The adapter keeps the last
 * height for each position in rowHeights and moves a running total by the difference. It then
 * hands that total to the height listener, so the host can size its list to those rows.
 */
package com.melsavex.lienviet24h.ui.transfer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferDetail;
import com.melsavex.lienviet24h.binding.TwoTextBinding;

import java.util.List;

public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.TransactionViewHolder> {

    private List<TransferDetail> items;
    private Context context;
    private OnItemHeightListener listener;
    private int totalHeight;
    /**
     * Holds the last measured height for positions 0 to 5. totalHeight always equals the sum of
     * these entries, because each update swaps one old entry for its new value.
     */
    private final int[] rowHeights = new int[6];

    public TransactionListAdapter(Context context, List<TransferDetail> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemHeightListener(OnItemHeightListener listener) {
        this.listener = listener;
    }

    @Override
    public TransactionListAdapter.TransactionViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        TwoTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_list_trans, viewGroup, false);
        return new TransactionListAdapter.TransactionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TransactionListAdapter.TransactionViewHolder holder, int position) {
        TransferDetail model = items.get(position);
        // Heights are tracked only when there are more than six items, and only rows 0 to 5
        // contribute, so a list of six or fewer rows produces no callbacks.
        if (getItemCount() > 6) {
            if (position < 6) {
                // The post defers the read until after layout, when getHeight returns the measured
                // size. For example, row 2 first measured at 120 adds 120 - 0 to the total; if it
                // is rebound and measures 150, the total grows by 150 - 120 = 30 instead of
                // counting the row twice.
                holder.itemView.post(() -> {
                    totalHeight += holder.itemView.getHeight() - rowHeights[position];
                    rowHeights[position] = holder.itemView.getHeight();
                    listener.onHeightChanged(totalHeight);
                });
            }
        }
        holder.bind(model);
    }

    public interface OnItemHeightListener {
        void onHeightChanged(int height);
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        private TwoTextBinding binding;

        TransactionViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TransferDetail model) {
            binding.title.setText(model.getMobilePhone());

            // Code "0" shows the customer name in black, code ESM-4028 shows the description in
            // dark blue, and any other code, including null, shows the description in red.
            if ("0".equals(model.getDetailCode())) {
                binding.subtitle.setText(model.getCustomerName());
                binding.subtitle.setTextColor(ContextCompat.getColor(context, R.color.black));
            } else if ("ESM-4028".equals(model.getDetailCode())) {
                binding.subtitle.setText(model.getDetailDesc());
                binding.subtitle.setTextColor(ContextCompat.getColor(context, R.color.blue_dark4));
            } else {
                binding.subtitle.setText(model.getDetailDesc());
                binding.subtitle.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }
    }
}
