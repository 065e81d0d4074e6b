/*
 * Feeds a RecyclerView with one footer item per TransactionSummary. Each item shows the currency
 * as its title and an icon that Glide loads from a fixed URL prefix joined to the branch value.
 * setCards swaps the backing list and forces a full rebind. setItemWidth, when positive, pins
 * every item to that width at bind time. Each bound row gets a GroupDetailClickListener built from
 * this adapter and its summary.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardFooterImageTextBinding;
import com.melsavex.lienviet24h.card.model.TransactionSummary;

import java.util.List;

public class CardFooterAdapter extends RecyclerView.Adapter<CardFooterAdapter.FooterViewHolder> {
    private Context context;
    private List<TransactionSummary> cards;
    /**
     * Zero, the default, keeps the width the inflated layout declares; only a value above zero
     * replaces the row's layout params in bind.
     */
    private int itemWidth;
    OnFooterCardClickListener clickListener;

    public interface OnFooterCardClickListener{
        void onCardClick(TransactionSummary card);
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder{
        private CardFooterImageTextBinding binding;

        FooterViewHolder(CardFooterImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TransactionSummary card){
            // The params are rebuilt on every bind, so a width set after rows were created still
            // reaches recycled rows when they are bound again.
            if(itemWidth > 0){
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
                binding.getRoot().setLayoutParams(lp);
            }
            binding.title.setText(card.getCurrency());

            if(!TextUtils.isEmpty(card.getBranch())){
                RequestBuilder requestBuilder = Glide
                        .with(context)
                        .load("https://wallet.example/share/".concat(card.getBranch()))
                        .centerCrop();
                requestBuilder.into(binding.icon);
            } else {
                // When the branch is empty, the pending Glide request is cleared and the drawable
                // dropped, so a recycled row never keeps the icon of the summary it showed before.
                Glide.with(context).clear(binding.icon);
                binding.icon.setImageDrawable(null);
            }

            binding.getRoot().setOnClickListener(new GroupDetailClickListener(CardFooterAdapter.this, card));
        }

    }

    public CardFooterAdapter(Context context) {
        this.context = context;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row before
        // setCards supplies one.
        return cards != null ? cards.size() : 0;
    }

    public void setOnCardClickListener(OnFooterCardClickListener listener){
        this.clickListener = listener;
    }

    public void setCards(List<TransactionSummary> cards) {
        // The caller's list is held as is and every row is redrawn; later edits to that list show
        // only after another notify.
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardFooterImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_card_footer, parent, false);
        return new FooterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FooterViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

}
