/*
 * Shows LoanDetail items in a RecyclerView. setLoans replaces the whole list and redraws it. Each
 * row binds its loan through data binding, and a throttled row tap is passed to the
 * LoanClickCallback set with setListener.
 */
package com.melsavex.lienviet24h.ui.loan.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BaseContactBinding;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.LoanViewHolder> {
    private List<LoanDetail> loans;

    /**
     * Package-private so LoanItemClickListener can read it through the view holder. While it is
     * null, taps are ignored.
     */
    LoanClickCallback listener;

    private Context context;

    public LoanAdapter(Context context) {
        this.context = context;
    }


    public void setLoans(List<LoanDetail> loanList) {
        this.loans = loanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setLoans is called.
        return loans == null ? 0 : loans.size();
    }

    @Override
    public void onBindViewHolder(LoanViewHolder holder, int position) {
        holder.bind(loans.get(position));
    }

    @Override
    public LoanViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        BaseContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.loan_item, parent, false);
        return new LoanViewHolder(binding);
    }

    public void setListener(LoanClickCallback listener) {
        this.listener = listener;
    }

    public class LoanViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives click listeners the owning adapter, so they read its callback at tap time rather
         * than at bind time.
         */
        final LoanAdapter adapter = LoanAdapter.this;
        private BaseContactBinding binding;

        LoanViewHolder(BaseContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LoanDetail loan) {
            binding.setViewModel(loan);
            // The title shows the outstanding principal formatted by FormatUtils.
            binding.title.setText(FormatUtils.formatLongObject(loan.getPrincipalOutAmount()));

            // A fresh listener on each bind ties the tap to the loan now shown in this recycled
            // row.
            binding.getRoot().setOnClickListener(new LoanItemClickListener(this, loan));

        }
    }


    public interface LoanClickCallback {
        void onLoanClick(LoanDetail source);
    }
}
