/*
 * Shows account statements in a RecyclerView, where each item's own view type picks its row. Type
 * 0 gets a header layout with no bound data; any other type gets a statement row with period, date
 * and a see button. setItems replaces the list and redraws every row. Tapping see sends the item's
 * invoice id to the listener given to setListener.
 */
package com.melsavex.lienviet24h.statement.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AccountStatement;

import java.util.List;

public class StatementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used in bind to format the period text.
     */
    private Context context;
    private List<AccountStatement> items;
    /**
     * Read at click time, so setListener may be called before or after setItems.
     */
    private StatementAdapter.OnInvoiceClickListener listener;

    public StatementAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView asks this only for positions below getItemCount, so items is set here. The
        // value must be 0 for the header and anything else for a statement row.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header holders are skipped, so header rows show only their inflated layout.
        if (viewHolder instanceof StatementAdapter.StatementViewHolder) {
            final AccountStatement item = items.get(position);
            StatementAdapter.StatementViewHolder holder = (StatementAdapter.StatementViewHolder) viewHolder;
            holder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the header row
        if (viewType == 0) {
            // Inflating with a null parent means the layout root's XML layout params are not
            // applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statement_top, null);
            return new StatementAdapter.TopStatementViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statement, null);
        return new StatementAdapter.StatementViewHolder(view);
    }

    public void setListener(OnInvoiceClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is held rather than copied, so later changes to it appear only after another notify
     * call.
     */
    public void setItems(List<AccountStatement> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class TopStatementViewHolder extends RecyclerView.ViewHolder {

        TopStatementViewHolder(View itemView) {
            super(itemView);
        }
    }

    class StatementViewHolder extends RecyclerView.ViewHolder {
        private TextView periodText;
        private TextView dateText;
        private TextView seeButton;

        StatementViewHolder(View itemView) {
            super(itemView);
            periodText = itemView.findViewById(R.id.tv_statement_period);
            dateText = itemView.findViewById(R.id.tv_date_founded);
            seeButton = itemView.findViewById(R.id.tv_see);
        }

        public void bind(final AccountStatement item) {
            // The period value is inserted into the string resource template to make the title.
            String titleTxt = context.getString(R.string.my_card_no_statement_period_detail, item.getStatementPeriod());
            periodText.setText(titleTxt);
            dateText.setText(item.getStatDate());

            // The item is captured per bind, so a recycled row reports the invoice id of its
            // current item.
            seeButton.setOnClickListener(view -> listener.onInvoiceClick(item.getInvoiceId()));
        }
    }

    public interface OnInvoiceClickListener {
        void onInvoiceClick(String invoiceId);
    }
}
