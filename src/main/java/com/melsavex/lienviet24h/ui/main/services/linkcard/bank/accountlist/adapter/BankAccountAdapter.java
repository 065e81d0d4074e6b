/*
 * RecyclerView adapter that lists linked accounts as rows with a switch; tapping a row flips the
 * account's select flag and redraws that row. A selection-mode flag changes the look: true hides
 * the switch and greys the label, false shows the switch with a black label. The list is held by
 * reference, so flags change on the caller's LinkedAccount objects.
 */
package com.melsavex.lienviet24h.ui.main.services.linkcard.bank.accountlist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SwitchItemBinding;
import com.melsavex.lienviet24h.model.LinkedAccount;

import java.util.List;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.AccountViewHolder> {

    private List<LinkedAccount> accounts;
    private boolean selectionMode;
    private Context context;

    public BankAccountAdapter( Context context) {
        this.context = context;
    }

    public List<LinkedAccount> getAccounts() {
        return accounts;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setAccounts.
        return accounts != null ? accounts.size(): 0;
    }

    @Override
    public void onBindViewHolder( AccountViewHolder viewHolder, int position) {
        LinkedAccount account = accounts.get(position);
        viewHolder.bindAccount(position, account);
    }

    /**
     * Replaces the list and redraws all rows.
     */
    public void setAccounts(List<LinkedAccount> accounts) {
        this.accounts = accounts;
        notifyDataSetChanged();
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SwitchItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_card_account_bank_list,
                parent,
                false
        );
        return new AccountViewHolder(binding);
    }

    /**
     * Does not notify, so rows already bound keep their old look until they are bound again.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {

        SwitchItemBinding binding;

        public AccountViewHolder( SwitchItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bindAccount(final int position,  final LinkedAccount account) {
            binding.setViewModel(account);
            // Example: selectionMode true gives a hidden switch and a label in text_color_42;
            // false gives a visible switch and a black label.
            binding.switchView.setVisibility(selectionMode ? View.GONE: View.VISIBLE);
            binding.switchView.setChecked(account.isSelect());
            binding.label.setTextColor(selectionMode
                    ? ContextCompat.getColor(context, R.color.text_color_42)
                    : ContextCompat.getColor(context, R.color.black));
            // The position captured at bind time redraws only this row; the rebind then sets the
            // switch from the new flag.
            binding.getRoot().setOnClickListener(view -> {
                account.setSelect(!account.isSelect());
                notifyItemChanged(position);
            });
        }
    }
}
