/*
 * RecyclerView adapter that shows one row per bank, with a logo loaded through Glide and the bank
 * name. setBanks replaces the whole list and redraws every row, and a null list shows no rows.
 * Tapping a row hands its bank to the listener given to setOnBankClickListener, which must be set
 * before any row is tapped.
 */
package com.melsavex.lienviet24h.linkdomesticbank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BankInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class BankLinkAdapter extends RecyclerView.Adapter<BankLinkAdapter.BankLinkViewHolder> {

    /**
     * Holds the caller's list reference as given; null until setBanks is first called.
     */
    private List<BankInfo> banks;
    private OnBankClickListener listener;
    /**
     * Used only for Glide requests in bind; item views are inflated from the parent's context.
     */
    private Context context;

    public BankLinkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BankLinkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_bank_link, viewGroup, false);
        return new BankLinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankLinkViewHolder bankLinkViewHolder, int position) {
        // RecyclerView only asks for positions below getItemCount, so banks is non-null here.
        bankLinkViewHolder.bind(banks.get(position));
    }

    public void setBanks(List<BankInfo> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows before setBanks is first called or after it is given null.
        return banks != null ? banks.size() : 0;
    }

    public void setOnBankClickListener(OnBankClickListener listener) {
        this.listener = listener;
    }

    class BankLinkViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout root;
        private ImageView icon;
        private TextView name;

        BankLinkViewHolder(View view) {
            super(view);
            root = view.findViewById(R.id.ll_root);
            icon = view.findViewById(R.id.iv_bank_icon);
            name = view.findViewById(R.id.tv_bank_name);
        }

        public void bind(BankInfo bank) {
            // No load is issued for a blank image, and the icon view is cleared instead.
            if (!FormatUtils.isBlankString(bank.getImage())) {
                ((RequestBuilder) Glide.with(context)
                        .load(bank.getImage())
                        .centerCrop())
                        .into(icon);
            } else {
                // Clearing cancels any load still pending on a recycled view, so an earlier bank's
                // logo cannot arrive after the row is rebound.
                Glide.with(context).clear(icon);
                icon.setImageDrawable(null);
            }
            name.setText(bank.getBankName());
            // The click handler is set again on every bind, so a recycled row reports the bank it
            // now shows.
            root.setOnClickListener(v -> listener.onBankClick(bank));
        }
    }

    public interface OnBankClickListener {
        void onBankClick(BankInfo bank);
    }
}
