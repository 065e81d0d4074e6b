/*
 * Shows AutoPaymentInfo records in a RecyclerView using two row layouts. getItemViewType reads
 * each item's UI type: onCreateViewHolder inflates the payment row for type 0 and the transfer row
 * for any other value, and onBindViewHolder fills the matching holder. Each row sits in a
 * SwipeLayout whose right side holds two image buttons. Tapping the row body toggles that side,
 * and the buttons get click listeners that pass the item and its bound position to the one
 * OnItemActionListener set through setActionListener. The item list is held by reference, and
 * removeItem and clearItems change it in place.
 */
package com.melsavex.lienviet24h.autopayment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.zerobranch.layout.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are created by view type and bound by holder class, so both methods must keep the same
 * type-0 versus other split.
 */
public class AutoPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to obtain a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Starts as an empty list so counting and clearing work before setItems is called.
     */
    private List<AutoPaymentInfo> items;
    /**
     * Package-private so the four click listener classes in this package can read it at click
     * time; while it is null, button clicks do nothing.
     */
    OnItemActionListener listener;

    public AutoPaymentAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later removeItem and clearItems calls also change
     * the caller's list; every row is then redrawn. A null list makes getItemCount report zero
     * rows.
     */
    public void setItems(List<AutoPaymentInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * position must be from 0 to size minus 1, or the list throws IndexOutOfBoundsException. Rows
     * after the removed one are rebound so their listeners capture their new positions: removing
     * index 1 of 4 moves the old index 2 to index 1.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size());
    }

    /**
     * Empties the same list object in place rather than replacing it, then redraws all rows.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's UI type picks the layout: 0 gives a payment row, and any other value gives a
        // transfer row.
        return items.get(position).getUiType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The item and this position are captured by the new click listeners, so they stay fixed
        // until the row is bound again.
        AutoPaymentInfo item = items.get(position);
        // Any holder that is not a PaymentViewHolder is treated as a TransferViewHolder, which
        // matches the two branches in onCreateViewHolder.
        if (holder instanceof PaymentViewHolder) {
            ((PaymentViewHolder)holder).dragItem.setOnClickListener(v -> {
                // Tapping the row body closes the right side if it is open and opens it otherwise.
                if (((PaymentViewHolder) holder).swipeLayout.isRightOpen()) {
                    ((PaymentViewHolder) holder).swipeLayout.close();
                } else {
                    ((PaymentViewHolder) holder).swipeLayout.openRight();
                }
            });
            ((PaymentViewHolder)holder).deleteButton.setOnClickListener(new PaymentEditListener(this, item, position));
            ((PaymentViewHolder)holder).editButton.setOnClickListener(new PaymentDeleteListener(this, item, position, holder));
            ((PaymentViewHolder)holder).bind(item);
        } else {
            ((TransferViewHolder)holder).dragItem.setOnClickListener(v -> {
                // Same open or close toggle for transfer rows.
                if (((TransferViewHolder) holder).swipeLayout.isRightOpen()) {
                    ((TransferViewHolder) holder).swipeLayout.close();
                } else {
                    ((TransferViewHolder) holder).swipeLayout.openRight();
                }
            });
            ((TransferViewHolder)holder).deleteButton.setOnClickListener(new TransferEditListener(this, item, position));
            ((TransferViewHolder)holder).editButton.setOnClickListener(new TransferDeleteListener(this, item, position, holder));
            ((TransferViewHolder)holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // View type 0 inflates the payment row, and any other value, such as 1 or 2, inflates the
        // transfer row. The inflated view is not attached to parent because the RecyclerView
        // attaches it itself.
        if (viewType == 0) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_auto_payment, parent, false);
            viewHolder = new PaymentViewHolder(contentView);
        } else {
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_auto_transfer, parent, false);
            viewHolder = new TransferViewHolder(contentView);
        }
        return viewHolder;
    }

    /**
     * Holds the views of a payment row, looked up once when the holder is created and reused each
     * time the row is rebound.
     */
    public static class PaymentViewHolder extends RecyclerView.ViewHolder {

        private View bigView;
        /**
         * Package-private so the payment delete listener can close the row after passing on its
         * callback.
         */
        SwipeLayout swipeLayout;
        private RelativeLayout dragItem;
        private TextView productNameView;
        private TextView inputTypeView;
        private TextView valueView;
        private LinearLayout autoPaymentLayout;
        private View paymentView;
        private LinearLayout paymentLayout;
        private LinearLayout sourceMoneyLayout;
        private TextView sourceValueView;
        private ImageView deleteButton;
        private ImageView editButton;

        PaymentViewHolder(View contentView) {
            super(contentView);

            bigView = contentView.findViewById(R.id.viewBig);
            swipeLayout = contentView.findViewById(R.id.swipe_layout);
            dragItem = contentView.findViewById(R.id.drag_item);
            productNameView = contentView.findViewById(R.id.tv_product_name);
            inputTypeView = contentView.findViewById(R.id.tv_input_type);
            valueView = contentView.findViewById(R.id.tv_value);
            autoPaymentLayout = contentView.findViewById(R.id.llAutoPayment);
            paymentView = contentView.findViewById(R.id.viewPayment);
            paymentLayout = contentView.findViewById(R.id.llPayment);
            sourceMoneyLayout = contentView.findViewById(R.id.llSourceMoney);
            sourceValueView = contentView.findViewById(R.id.tv_source_value);
            deleteButton = contentView.findViewById(R.id.img_delete);
            editButton = contentView.findViewById(R.id.img_edit);
        }

        public void bind(AutoPaymentInfo item) {
            // Only rows after the first show bigView; it is reset on every bind because holders
            // are reused at different positions.
            if (getAdapterPosition() == 0) {
                bigView.setVisibility(View.GONE);
            } else {
                bigView.setVisibility(View.VISIBLE);
            }

            String status = item.getSaveStatus();
            // Statuses SO, CO and RD show the auto-payment block. Any other status, including
            // null, hides it together with the source-money layout.
            if ("SO".equals(status) || "CO".equals(status) || "RD".equals(status)) {
                autoPaymentLayout.setVisibility(View.VISIBLE);
                // The source-money line appears only when both the source type and the source
                // value text are non-blank.
                if (FormatUtils.isBlankString(item.getSourceType()) || FormatUtils.isBlankString(item.getSourceValueText())) {
                    sourceMoneyLayout.setVisibility(View.GONE);
                } else {
                    sourceMoneyLayout.setVisibility(View.VISIBLE);
                }

                // RD keeps the auto-payment block but hides the payment view and layout, while SO
                // and CO show them.
                if ("RD".equals(status)) {
                    paymentView.setVisibility(View.GONE);
                    paymentLayout.setVisibility(View.GONE);
                } else {
                    paymentView.setVisibility(View.VISIBLE);
                    paymentLayout.setVisibility(View.VISIBLE);
                }

            } else {
                autoPaymentLayout.setVisibility(View.GONE);
                sourceMoneyLayout.setVisibility(View.GONE);
            }

            // Texts are set whatever the visibility, so a hidden source value still holds the
            // current item's text.
            productNameView.setText(item.getProductName());
            inputTypeView.setText(item.getInputType());
            valueView.setText(item.getValue());
            sourceValueView.setText(item.getSourceValueText());
        }
    }

    /**
     * Holds the views of a transfer row, including bank, input, source-money, amount and day
     * fields, looked up once per holder.
     */
    public static class TransferViewHolder extends RecyclerView.ViewHolder {

        private View bigView;
        SwipeLayout swipeLayout;
        private RelativeLayout dragItem;
        private TextView productNameView;
        private TextView objectValueView;
        private LinearLayout bankLayout;
        private TextView bankNameView;
        private View bankView;
        private TextView inputTypeView;
        private TextView inputValueView;
        private LinearLayout autoPaymentLayout;
        private LinearLayout sourceMoneyLayout;
        private View sourceMoneyView;
        private TextView sourceValueView;
        private TextView transferAmountView;
        private TextView transferDayView;
        private ImageView deleteButton;
        private ImageView editButton;

        TransferViewHolder(View contentView) {
            super(contentView);

            bigView = contentView.findViewById(R.id.viewBig);
            swipeLayout = contentView.findViewById(R.id.swipe_layout);
            dragItem = contentView.findViewById(R.id.drag_item);
            productNameView = contentView.findViewById(R.id.tv_product_name);
            objectValueView = contentView.findViewById(R.id.tv_object_value);
            bankLayout = contentView.findViewById(R.id.llBank);
            bankNameView = contentView.findViewById(R.id.tv_bank_name);
            bankView = contentView.findViewById(R.id.viewBank);
            inputTypeView = contentView.findViewById(R.id.tv_input_type);
            inputValueView = contentView.findViewById(R.id.tv_input_value);
            autoPaymentLayout = contentView.findViewById(R.id.llAutoPayment);
            sourceMoneyLayout = contentView.findViewById(R.id.llSourceMoney);
            sourceValueView = contentView.findViewById(R.id.tv_source_value);
            sourceMoneyView = contentView.findViewById(R.id.viewSourceMoney);
            transferAmountView = contentView.findViewById(R.id.tv_transfer_amount);
            transferDayView = contentView.findViewById(R.id.tv_transfer_day);
            deleteButton = contentView.findViewById(R.id.img_delete);
            editButton = contentView.findViewById(R.id.img_edit);
        }

        public void bind(AutoPaymentInfo item) {
            // Same rule as payment rows: the first row hides bigView, and every later row shows
            // it.
            if (getAdapterPosition() == 0) {
                bigView.setVisibility(View.GONE);
            } else {
                bigView.setVisibility(View.VISIBLE);
            }

            String status = item.getSaveStatus();
            // Transfer rows show the auto-payment block only for status SO, unlike payment rows,
            // which also accept CO and RD.
            if ("SO".equals(status)) {
                autoPaymentLayout.setVisibility(View.VISIBLE);
                // The source-money layout and its separate view are shown or hidden together, and
                // only when both source fields are non-blank.
                if (FormatUtils.isBlankString(item.getSourceType()) || FormatUtils.isBlankString(item.getSourceValueText())) {
                    sourceMoneyLayout.setVisibility(View.GONE);
                    sourceMoneyView.setVisibility(View.GONE);
                } else {
                    sourceMoneyLayout.setVisibility(View.VISIBLE);
                    sourceMoneyView.setVisibility(View.VISIBLE);
                }
            } else {
                autoPaymentLayout.setVisibility(View.GONE);
                sourceMoneyLayout.setVisibility(View.GONE);
                sourceMoneyView.setVisibility(View.GONE);
            }

            // A blank bank name hides both the bank layout and its view.
            if (FormatUtils.isBlankString(item.getBankName())) {
                bankLayout.setVisibility(View.GONE);
                bankView.setVisibility(View.GONE);
            } else {
                bankLayout.setVisibility(View.VISIBLE);
                bankView.setVisibility(View.VISIBLE);
            }

            productNameView.setText(item.getProductName());
            objectValueView.setText(item.getObjectValue());
            bankNameView.setText(item.getBankName());
            inputTypeView.setText(item.getInputType());
            inputValueView.setText(item.getInputValue());
            sourceValueView.setText(item.getSourceValueText());
            transferAmountView.setText(item.getTransferAmount());
            transferDayView.setText(item.getTransferDayText());
        }
    }

    /**
     * Because the listeners read this field when clicked, a listener set or replaced after rows
     * are bound still takes effect for those rows.
     */
    public void setActionListener(OnItemActionListener mlistener) {
        this.listener = mlistener;
    }

    /**
     * Both callbacks receive the item and the position captured when the row was last bound.
     */
    public interface OnItemActionListener {
        void onDelete(AutoPaymentInfo item, int position);
        void onEdit(AutoPaymentInfo item, int position);
    }
}
