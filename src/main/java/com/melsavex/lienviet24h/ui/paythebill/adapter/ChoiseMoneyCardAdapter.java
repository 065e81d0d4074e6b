package com.melsavex.lienviet24h.ui.paythebill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AmountDiscount;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the amounts of a card or top-up product; one amount is selected at a time, and each
 * selection is reported to both listeners.
 */
public class ChoiseMoneyCardAdapter extends RecyclerView.Adapter<ChoiseMoneyCardAdapter.AmountViewHolder> {
    private final Context context;
    private final List<AmountDiscount> items;
    private int selectedPosition = -1;
    private OnItemClickListener itemClickListener;
    private OnAmountSelectedListener amountSelectedListener;

    public ChoiseMoneyCardAdapter(Context context, List<AmountDiscount> items) {
        this.context = context;
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnAmountSelectedListener(OnAmountSelectedListener listener) {
        this.amountSelectedListener = listener;
    }

    /**
     * Selects the row and reports its amount, as a tap would. A position outside the list only
     * clears the selection.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
        if (position >= 0 && position < items.size()) {
            notifySelected(items.get(position));
        }
    }

    private void notifySelected(AmountDiscount item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
        if (amountSelectedListener != null) {
            amountSelectedListener.onAmountSelected(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_simple_spinner, parent, false);
        return new AmountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
        holder.bind(items.get(position), position == selectedPosition);
    }

    public class AmountViewHolder extends RecyclerView.ViewHolder {
        private final TextView amountText;

        AmountViewHolder(@NonNull View itemView) {
            super(itemView);
            this.amountText = (TextView) itemView;
        }

        void bind(AmountDiscount item, boolean selected) {
            amountText.setText(FormatUtils.formatNumberString(item.getAmount()));
            amountText.setBackgroundResource(selected ? R.drawable.bg_border_blue : R.drawable.bg_border_gray_pale);
            amountText.setOnClickListener(v -> setSelectedPosition(getAdapterPosition()));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AmountDiscount item);
    }

    public interface OnAmountSelectedListener {
        void onAmountSelected(AmountDiscount item);
    }
}
