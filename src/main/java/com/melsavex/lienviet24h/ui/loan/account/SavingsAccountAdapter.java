/*
 * Shows LoanSavingsInfo accounts with optional checkboxes and keeps selection state on the account
 * objects themselves. When selectable is on, each row's checkbox listener stores the checked state
 * on the account and undoes any check that pushes the count past maxSelection. getSelectedAccounts
 * rescans the list for checked items. Taps on a row's title, note and subtitle reach
 * AccountClickCallback through throttled listeners, but only in selectable mode.
 */
package com.melsavex.lienviet24h.ui.loan.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.DetailFooterBinding;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class SavingsAccountAdapter extends RecyclerView.Adapter<SavingsAccountAdapter.SavingsAccountViewHolder> {
    private List<LoanSavingsInfo> accounts;

    /**
     * Package-private so the click listener classes can reach it through the view holder. It may
     * be null.
     */
    AccountClickCallback listener;

    private Context context;
    /**
     * Read at bind time for checkbox visibility and at tap time by the click listeners. The setter
     * does not redraw, so visible checkboxes follow the value only after rows are rebound.
     */
    boolean selectable;
    /**
     * Upper bound on checked accounts, enforced in the checkbox listener.
     */
    private int maxSelection = 1;

    public SavingsAccountAdapter(Context context) {
        this.context = context;
    }

    /**
     * Counts isChecked on every account rather than on views, so the selection survives row
     * recycling. A null list yields an empty result.
     */
    public List<LoanSavingsInfo> getSelectedAccounts() {
        List<LoanSavingsInfo> savingsInfos = new ArrayList<>();
        List<LoanSavingsInfo> all = accounts;

        if (all != null) {
            for (LoanSavingsInfo info : all) {
                if (info.isChecked()) {
                    savingsInfos.add(info);
                }
            }
        }

        return savingsInfos;
    }

    @Override
    public int getItemCount() {
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public void onBindViewHolder(SavingsAccountViewHolder holder, int position) {
        holder.bind(accounts.get(position));
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setMaxSelection(int maxSelection) {
        // Zero is ignored, keeping the previous limit (1 by default). Any other value, including a
        // negative one, is stored.
        if (maxSelection != 0) {
            this.maxSelection = maxSelection;
        }
    }

    @Override
    public SavingsAccountViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        DetailFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.loan_account_item, parent, false);
        return new SavingsAccountViewHolder(binding);
    }

    public void setAccounts(List<LoanSavingsInfo> accountList) {
        accounts = accountList;
        notifyDataSetChanged();
    }

    public void setListener(AccountClickCallback listener) {
        this.listener = listener;
    }

    public class SavingsAccountViewHolder extends RecyclerView.ViewHolder {
        final SavingsAccountAdapter adapter = SavingsAccountAdapter.this;
        private DetailFooterBinding binding;

        SavingsAccountViewHolder(DetailFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LoanSavingsInfo account) {
            binding.setViewModel(account);

            binding.checkBox.setVisibility(selectable ? View.VISIBLE : View.GONE);
            binding.titleText.setText(FormatUtils.formatNumberString(account.getLoanExpectedLimit()));

            // Undo the check when it would exceed the allowed number of selected accounts
            binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                // The account is marked first so that getSelectedAccounts counts it. For example,
                // with maxSelection 2 and two accounts already checked, a third check makes the
                // count 3, which is more than 2, so it is undone and a toast shows the limit.
                account.setChecked(b);

                if (b && getSelectedAccounts().size() > maxSelection) {
                    // Unchecking the button fires this listener again with false, which only
                    // clears the account flag a second time.
                    compoundButton.setChecked(false);
                    account.setChecked(false);

                    Toast.makeText(context,
                            context.getString(R.string.open_loan_max_saving_account, maxSelection),
                            Toast.LENGTH_LONG).show();
                }
            });
            // The listeners are recreated on each bind so they carry the account now shown in this
            // recycled row.
            binding.titleText.setOnClickListener(new AccountViewClickListener(this, account));
            binding.noteText.setOnClickListener(new AccountDetailClickListener(this, account));
            binding.subtitleText.setOnClickListener(new AccountActionClickListener(this, account));
        }
    }


    public interface AccountClickCallback {
        void onAccountClick(LoanSavingsInfo source);
    }
}
