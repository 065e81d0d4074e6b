/*
 * Turns a list of DetailRow objects into RecyclerView rows of four kinds, picked by each row's
 * view type: 0, 1 and 2 each get their own layout, and every other value falls back to a plain
 * line layout. onCreateViewHolder and onBindViewHolder use the same type-to-holder mapping, and
 * that is what keeps the holder casts valid. Type 1 rows render their label and value as escaped
 * HTML spans. For the two amount keys with no value given, they show an input whose
 * ValueTextWatcher reports edits to the listener set through setListener.
 */
package com.melsavex.lienviet24h.ui.qrinfo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.QrAmountInputBinding;
import com.melsavex.lienviet24h.binding.ItemQrLineBinding;
import com.melsavex.lienviet24h.binding.SimpleBaseBinding;
import com.melsavex.lienviet24h.binding.TitleBinding;
import com.melsavex.lienviet24h.model.DetailRow;

import java.util.List;

public class QrInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setItems is first called; getItemCount treats that as an empty list.
     */
    private List<DetailRow> items;

    /**
     * Package-private so ValueTextWatcher can read it on each text change; set it before any row's
     * input can be edited.
     */
    QrInfoListener listener;

    public QrInfoAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row; the list is held by reference, not copied.
     */
    public void setItems(List<DetailRow> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row itself decides its layout; onCreateViewHolder shows which number maps to which
        // holder.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailRow item = items.get(position);

        // Branches on the holder's own type, which onCreateViewHolder fixed with the same numbers,
        // so each cast matches the holder that was actually built.
        if (holder.getItemViewType() == 0) {
            final InfoViewHolder infoHolder = (InfoViewHolder) holder;
            infoHolder.bind(item);
        } else if (holder.getItemViewType() == 1) {
            final ValueViewHolder valueHolder = (ValueViewHolder) holder;
            valueHolder.bind(item);
        } else if (holder.getItemViewType() == 2) {
            final BigLineViewHolder bigHolder = (BigLineViewHolder) holder;
            bigHolder.bind(item);
        } else {
            final LineViewHolder lineHolder = (LineViewHolder) holder;
            lineHolder.bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the title layout, 1 the value row, 2 the big line and anything else the line
        // row; each inflate passes false for attachToRoot because RecyclerView attaches the row
        // view itself.
        if (viewType == 0) {
            TitleBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_qr_info, parent, false);
            return new InfoViewHolder(binding);
        } else if (viewType == 1) {
            QrAmountInputBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_qr_value, parent, false);
            return new ValueViewHolder(binding);
        } else if (viewType == 2) {
            SimpleBaseBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_qr_big_line, parent, false);
            return new BigLineViewHolder(binding);
        } else {
            ItemQrLineBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_qr_line, parent, false);
            return new LineViewHolder(binding);
        }
    }

    // Info row holder
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        private TitleBinding binding;

        InfoViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DetailRow row) {
            this.binding.setViewModel(row);
        }
    }

    // Value row holder
    public class ValueViewHolder extends RecyclerView.ViewHolder {
        private QrAmountInputBinding binding;

        // Outer adapter, reached from ValueTextWatcher
        final QrInfoAdapter adapter = QrInfoAdapter.this;
        // The watcher of the row bound last, taken off before the holder is bound again
        private ValueTextWatcher watcher;

        ValueViewHolder(QrAmountInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DetailRow row) {
            // Detaches the previous row's watcher first; otherwise a recycled EditText would keep
            // reporting edits for a row no longer shown, and each rebind would stack another
            // watcher.
            this.binding.etAmount.removeTextChangedListener(watcher);
            this.binding.setViewModel(row);

            // Style and text are both escaped by htmlText, so a key style of font-weight:bold and
            // a display of A & B become <span style="font-weight:bold">A &amp; B</span> before
            // HtmlSpanner parses it.
            String displayHtml = "<span style=\"" + htmlText(row.getKeyStyle()) + "\">" + htmlText(row.getDisplay()) + "</span>";
            String valueHtml = "<span style=\"" + htmlText(row.getValueStyle()) + "\">" + htmlText(row.getValue()) + "</span>";

            this.binding.tvLabel.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build().fromHtml(displayHtml));
            this.binding.tvValue.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build().fromHtml(displayHtml));
            this.binding.tvHint.setText(new com.sysdata.htmlspanner.HtmlSpanner.Builder().build().fromHtml(valueHtml));

            // Amount keys show an input when no value is given
            if ("TRANSACTION_AMOUNT_FORMATED".equals(row.getKey()) || "TIP_AMOUNT".equals(row.getKey())) {
                // Only an empty value or the exact string "0" opens the input; "00" or "0.0" count
                // as given amounts and are shown read-only.
                if (!TextUtils.isEmpty(row.getValue()) && !row.getValue().equals("0")) {
                    this.binding.llContainer.setVisibility(View.VISIBLE);
                    this.binding.tvLabel.setVisibility(View.VISIBLE);
                    this.binding.tvValue.setVisibility(View.GONE);
                    this.binding.etAmount.setVisibility(View.GONE);
                } else {
                    this.binding.llContainer.setVisibility(View.GONE);
                    this.binding.etAmount.setVisibility(View.VISIBLE);
                    // A fresh watcher bound to this row, kept in the field so the next bind can
                    // remove it.
                    watcher = new ValueTextWatcher(this, row);
                    this.binding.etAmount.addTextChangedListener(watcher);
                }
            } else {
                this.binding.llContainer.setVisibility(View.VISIBLE);
                this.binding.etAmount.setVisibility(View.GONE);

                // Is bold text
                if ("font-weight:bold".equals(row.getKeyStyle())) {
                    this.binding.tvLabel.setVisibility(View.GONE);
                    this.binding.tvValue.setVisibility(View.VISIBLE);
                } else {
                    this.binding.tvLabel.setVisibility(View.VISIBLE);
                    this.binding.tvValue.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holder for every view type other than 0, 1 and 2, inflated from item_qr_line.
     */
    public class LineViewHolder extends RecyclerView.ViewHolder {
        private ItemQrLineBinding binding;

        LineViewHolder(ItemQrLineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DetailRow row) {
            this.binding.setViewModel(row);
        }
    }

    /**
     * Holder for view type 2, inflated from item_qr_big_line.
     */
    public class BigLineViewHolder extends RecyclerView.ViewHolder {
        private SimpleBaseBinding binding;

        BigLineViewHolder(SimpleBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DetailRow row) {
            this.binding.setViewModel(row);
        }
    }

    /**
     * ValueTextWatcher reads this field on every edit, so a listener set later still takes effect
     * for rows already bound.
     */
    public void setListener(QrInfoListener listener) {
        this.listener = listener;
    }

    /**
     * String.valueOf turns a null into the text "null", which is then displayed; htmlEncode
     * escapes characters such as <, > and & so row text is shown literally rather than parsed as
     * tags.
     */
    private static String htmlText(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    // Callback to parent
    public interface QrInfoListener {
        /**
         * Called with the digits of a non-amount input, which in bind means the TIP_AMOUNT row, or
         * with an empty string when that input is cleared.
         */
        void onValueChanged(String value);
        /**
         * Called with the digits of the TRANSACTION_AMOUNT_FORMATED input, or with an empty string
         * when it is cleared.
         */
        void onAmountChanged(String amount);
    }
}
