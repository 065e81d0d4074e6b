/*
 * Lists LoanSavingsInfo accounts in a RecyclerView in one of two modes. In savings mode a row
 * shows the expected loan limit, savings rate and savings end date. Otherwise it shows the loan
 * amount, loan rate and expected end date. setAccounts replaces the list wholesale, and rows have
 * no click handling.
 */
package com.melsavex.lienviet24h.ui.loan.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OpenLoanAccountSummaryRowBinding;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class OpenLoanAccountAdapter extends RecyclerView.Adapter<OpenLoanAccountAdapter.OpenLoanAccountViewHolder> {
    private List<LoanSavingsInfo> accounts;

    private Context context;
    /**
     * Read only inside bind, and the setter does not redraw. Set it before setAccounts, or a
     * change only reaches rows bound afterwards.
     */
    private boolean showSavings;

    public OpenLoanAccountAdapter(Context context) {
        this.context = context;
    }

    public void setShowSavings(boolean showSavings) {
        this.showSavings = showSavings;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter is safe to attach before data arrives.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public void onBindViewHolder(OpenLoanAccountViewHolder holder, int position) {
        holder.bind(accounts.get(position));
    }

    public void setAccounts(List<LoanSavingsInfo> accountList) {
        accounts = accountList;
        notifyDataSetChanged();
    }

    @Override
    public OpenLoanAccountViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {
        OpenLoanAccountSummaryRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.open_loan_account_item, parent, false);
        return new OpenLoanAccountViewHolder(binding);
    }

    public class OpenLoanAccountViewHolder extends RecyclerView.ViewHolder {
        private OpenLoanAccountSummaryRowBinding binding;

        OpenLoanAccountViewHolder(OpenLoanAccountSummaryRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LoanSavingsInfo account) {
            binding.setViewModel(account);

            // The same three views are reused in both modes. Amounts go through
            // formatNumberString, while rate and date strings are shown as given.
            if (showSavings) {
                binding.subtitleText.setText(FormatUtils.formatNumberString(account.getLoanExpectedLimit()));
                binding.valueText.setText(account.getSavingsRate());
                binding.titleText.setText(account.getSavingsEndDate());
            } else {
                binding.subtitleText.setText(FormatUtils.formatNumberString(account.getLoanAmount()));
                binding.valueText.setText(account.getLoanRate());
                binding.titleText.setText(account.getExpectedEndDate());
            }


        }
    }
}
