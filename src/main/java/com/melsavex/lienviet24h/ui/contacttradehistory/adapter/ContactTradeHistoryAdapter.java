/*
 * Shows a scrolling list of saved bills, one row per SavedBill, with the entered value, its input
 * type, an optional customer name and bank name, and an image. setItems supplies the list and
 * redraws everything. Each row is filled in by ContactViewHolder.bind, and a tap on a row is
 * passed to the ItemClickListener set with setListener.
 */
package com.melsavex.lienviet24h.ui.contacttradehistory.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.SavedBill;

import java.util.List;

public class ContactTradeHistoryAdapter extends RecyclerView.Adapter<ContactTradeHistoryAdapter.ContactViewHolder> {
    private Context context;
    private List<SavedBill> items;
    /**
     * The row click calls this listener without a null check, so setListener must run before the
     * user can tap a row.
     */
    private  ItemClickListener listener;

    public ContactTradeHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reports zero until setItems has been called, so onBindViewHolder never reaches the null
        // list.
        return items != null ? items.size() :0;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SavedBill> items) {
        // Keeps the caller's list reference, not a copy, so later changes to that list only show
        // after another setItems or notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_trade_history_list,parent,false);

        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    /**
     * Non-static so that bind can reach the adapter's context for Glide and its listener.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {

        private TextView phoneNumberValue, customerName, phoneNumberLabel,brandBank;
        private RelativeLayout rootLayout;
        private ImageView avatar;

        public ContactViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_root);
            phoneNumberValue = itemView.findViewById(R.id.tv_phone_number_value);
            customerName = itemView.findViewById(R.id.tv_customer_name);
            phoneNumberLabel = itemView.findViewById(R.id.tv_phone_number_label);
            brandBank = itemView.findViewById(R.id.tv_brand_bank);
            avatar = itemView.findViewById(R.id.avatar);

        }

        public void bind(SavedBill item){
            phoneNumberValue.setText(item.getInputValue());
            customerName.setText(item.getObjectValue());
            phoneNumberLabel.setText(item.getInputType());
            brandBank.setText(item.getBankName());
            // Rows are reused, so visibility is set in both branches. Only hiding would leave a
            // recycled row's name hidden for the next item that has one.
            if(TextUtils.isEmpty(item.getObjectValue())){
                customerName.setVisibility(View.GONE);
            }else {
                customerName.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(item.getBankName())){
                brandBank.setVisibility(View.GONE);
            }else {
                brandBank.setVisibility(View.VISIBLE);
            }

            // Prefer the avatar, then the icon, then the default logo
            if(TextUtils.isEmpty(item.getAvatar())){
                if(TextUtils.isEmpty(item.getIcon())){
                    Glide
                            .with(context)
                            .load(R.mipmap.ic_logo_vv)
                            .into(avatar);
                }else {
                    Glide
                            .with(context)
                            .load(item.getIcon())
                            .into(avatar);
                }

            }else {
                // Only the avatar is cut to a circle; the icon and the logo keep their own shape.
                Glide
                        .with(context)
                        .load(item.getAvatar())
                        .apply(RequestOptions.circleCropTransform())
                        .into(avatar);
            }
            // A new listener is set on each bind so the click reports the item now shown, not the
            // one the recycled row held before.
            rootLayout.setOnClickListener(v ->listener.onItemClick(item));
        }
    }

    public interface ItemClickListener {
        void onItemClick(SavedBill item);
    }
}
