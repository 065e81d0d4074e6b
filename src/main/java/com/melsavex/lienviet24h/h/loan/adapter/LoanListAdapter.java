/*
 * Lists loans in a RecyclerView. It binds each LoanDetail into the loan_credit_item layout and
 * shows the item's principal out amount, formatted, as the amount. Each bound row gets a
 * LoanItemClickListener, which reaches this adapter's OnLoanClickListener through the holder.
 */
package com.melsavex.lienviet24h.h.loan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SummaryBaseBinding;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

/**
 * Loan adapter class
 */
public class LoanListAdapter extends RecyclerView.Adapter<LoanListAdapter.LoanViewHolder> {

    private List<LoanDetail> items;
    private Context context;
    /**
     * Package-visible so that LoanItemClickListener can read it on each click; null means clicks
     * are ignored.
     */
    OnLoanClickListener listener;

    public LoanListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<LoanDetail> items) {
        // The given list itself is kept, not copied, and every row is redrawn; null empties the
        // list.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setItems runs.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(LoanViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public LoanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SummaryBaseBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.loan_credit_item, parent, false);
        return new LoanViewHolder(binding);
    }

    public void setOnLoanClickListener(OnLoanClickListener listener){
        this.listener = listener;
    }

    public class LoanViewHolder extends RecyclerView.ViewHolder {
        private SummaryBaseBinding binding;
        LoanViewHolder(SummaryBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Gives the item click listener access to the enclosing adapter
        LoanListAdapter getAdapter() {
            return LoanListAdapter.this;
        }

        public void bind(LoanDetail item) {
            binding.setLoanSummary(item);
            binding.amountView.setText(FormatUtils.formatLongObject(item.getPrincipalOutAmount()));
            // A new listener is set on every bind, so a recycled row always reports the item it
            // now shows.
            binding.getRoot().setOnClickListener(new LoanItemClickListener(this, item));
        }
    }

    public interface OnLoanClickListener {
        void onLoanClick(LoanDetail item);
    }
}
