/*
 * Shows LinkedAccount items in a RecyclerView. Each row is inflated from a data-bound layout whose
 * switch mirrors the item's select flag. setItems copies the given list and redraws every row.
 * Tapping a row flips that item's flag in place and rebinds only that position, so the switch
 * state always comes from the model rather than from the view.
 */
package com.melsavex.lienviet24h.ui.main.bankaccount.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.LinkedAccount;
import com.melsavex.lienviet24h.binding.SwitchItemBinding;

import java.util.ArrayList;
import java.util.List;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder> {

    private Context context;
    private List<LinkedAccount> items;

    public BankAccountAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BankAccountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        SwitchItemBinding mItemView = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.item_card_account_bank_list, viewGroup, false);
        return new BankAccountViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BankAccountViewHolder bankAccountViewHolder, int position) {
        bankAccountViewHolder.bind(position, items.get(position));
    }

    /**
     * Copies into a fresh list, so later changes to the caller's list do not reach the adapter
     * until setItems is called again; a null argument throws from addAll.
     */
    public void setItems(List<LinkedAccount> data) {
        items = new ArrayList<>();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so callers see the select flags changed by row taps.
     */
    public List<LinkedAccount> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // The list is null until the first setItems call, so the count is zero and
        // onBindViewHolder is never reached with a null list.
        return items != null ? items.size() : 0;
    }

    public class BankAccountViewHolder extends RecyclerView.ViewHolder {

        SwitchItemBinding binding;

        public BankAccountViewHolder(SwitchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, LinkedAccount item) {
            binding.setViewModel(item);
            binding.switchView.setChecked(item.isSelect());
            // Taps change the model rather than the switch, and rebinding runs bind again, which
            // sets the switch from the flipped flag.
            binding.getRoot().setOnClickListener(view -> {
                item.setSelect(!item.isSelect());
                notifyItemChanged(position);
            });
        }
    }
}
