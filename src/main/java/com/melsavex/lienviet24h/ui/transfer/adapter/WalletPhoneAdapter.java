/*
 * Shows an editable list of wallet phone contacts. Each row is labelled with the phone number,
 * plus the name when there is one, and has an icon that removes the row. The adapter owns its
 * list: updateItems copies new data into it, and each removal edits that same list. After a
 * removal, the list object itself goes to the change listener, so the listener sees the adapter's
 * live list.
 */
package com.melsavex.lienviet24h.ui.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.binding.ImageTextBinding;

import java.util.ArrayList;
import java.util.List;

public class WalletPhoneAdapter extends RecyclerView.Adapter<WalletPhoneAdapter.WalletPhoneViewHolder> {

    private List<Contact> items;
    private Context context;
    private WalletPhoneAdapter.OnWalletListChangedListener listener;

    public WalletPhoneAdapter(Context context) {
        this.context = context;
        // This list starts empty and is assigned only here, so updateItems and removals all work
        // on this one instance.
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnWalletListChangedListener(WalletPhoneAdapter.OnWalletListChangedListener listener) {
        this.listener = listener;
    }

    public void updateItems(List<Contact> data) {
        // Clearing first makes the list hold exactly the contents of data, in its order. A full
        // refresh follows because any row may have changed.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public WalletPhoneAdapter.WalletPhoneViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        ImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_list_phone_num, viewGroup, false);
        return new WalletPhoneAdapter.WalletPhoneViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WalletPhoneAdapter.WalletPhoneViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    public interface OnWalletListChangedListener {
        void onWalletListChanged(List<Contact> items);
    }

    public class WalletPhoneViewHolder extends RecyclerView.ViewHolder {
        private ImageTextBinding binding;

        WalletPhoneViewHolder(ImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position, final Contact model) {
            // A name is shown only when it is non-empty and not the literal "#"; otherwise the
            // title is just the phone number.
            if (!TextUtils.isEmpty(model.getFullName()) && !"#".equals(model.getFullName())) {
                binding.tvTitle.setText(context.getString(R.string.transfer_money_to_list_wallet_phone_number_format, model.getPhone(), model.getFullName()));
            } else {
                binding.tvTitle.setText(model.getPhone());
            }

            binding.ivIcon.setOnClickListener(view -> {
                // The position is read at click time, not captured at bind time, because earlier
                // removals shift rows. NO_POSITION means the holder is no longer tied to a row, so
                // the click is ignored.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Removes the row, refreshes every row so positions and labels match again, then
                // reports the shortened list to the listener.
                items.remove(adapterPosition);
                notifyDataSetChanged();
                listener.onWalletListChanged(items);
            });
        }
    }
}
