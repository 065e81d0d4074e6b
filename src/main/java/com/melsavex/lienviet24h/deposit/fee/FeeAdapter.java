/*
 * RecyclerView adapter that lists fee detail rows as name and value pairs. Each row is inflated
 * from the deposit fee item layout. Its holder caches the two text views and fills them in bind,
 * showing the display text and the value passed through FormatUtils.formatNumberString.
 */
package com.melsavex.lienviet24h.deposit.fee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.FeeViewHolder> {
    private Context context;
    private List<DetailRow> items;

    public FeeAdapter(Context context, List<DetailRow> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public FeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_fee, parent, false);
        return new FeeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeeViewHolder holder, int position) {
        // The position indexes the current list directly, so the list must not shrink between
        // getItemCount and binding.
        holder.bind(items.get(position));
    }

    public void updateItems(List<DetailRow> items) {
        // Swaps the list reference only; the adapter raises no change notification itself, so
        // callers trigger a refresh.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before data arrives.
        return items != null ? items.size() : 0;
    }

    public class FeeViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView valueView;

        public FeeViewHolder(View itemView) {
            super(itemView);

            // Both views are looked up once per holder, so binding a recycled row does not repeat
            // findViewById.
            nameView = itemView.findViewById(R.id.tv_name);
            valueView = itemView.findViewById(R.id.tv_value);
        }

        public void bind(DetailRow item) {
            nameView.setText(item.getDisplay());
            valueView.setText(FormatUtils.formatNumberString(item.getValue()));
        }
    }
}
