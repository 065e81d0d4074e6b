/*
 * Shows merchant search results as list rows with a logo, name, address, phone and distance.
 * setMerchants replaces the whole list with a copy, and updateMerchant replaces one row in place.
 * Taps go to the registered listener with the item and its position.
 */
package com.melsavex.lienviet24h.ui.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantAdapter extends RecyclerView.Adapter<MerchantAdapter.MerchantViewHolder> {
    private Context context;
    private List<SiteInfo> items;
    private OnMerchantClickListener listener;

    public MerchantAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    public void setListener(OnMerchantClickListener listener) {
        this.listener = listener;
    }

    public void setMerchants(List<SiteInfo> items) {
        // Copies into a new list, so later changes to the caller's list do not affect the adapter.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MerchantViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_info, viewGroup, false);
        return new MerchantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MerchantViewHolder holder, int i) {
        SiteInfo item = items.get(i);
        holder.bind(item, i);
    }

    /**
     * Requires setMerchants to have run and position to be inside the list. A null merchant is
     * ignored.
     */
    public void updateMerchant(int position, SiteInfo merchant) {
        if (merchant != null) {
            items.set(position, merchant);
            notifyItemChanged(position);
        }
    }

    public interface OnMerchantClickListener {
        void onItemClick(SiteInfo item, int position);
    }

    public class MerchantViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout root;
        private ImageView image;
        private TextView name;
        private TextView address;
        private TextView phone;
        private TextView distance;

        public MerchantViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.ll_root);
            image = itemView.findViewById(R.id.iv_merchant_image);
            name = itemView.findViewById(R.id.tv_merchant_name);
            address = itemView.findViewById(R.id.tv_merchant_address);
            phone = itemView.findViewById(R.id.tv_merchant_phone_number);
            distance = itemView.findViewById(R.id.tv_distance);
        }

        void bind(SiteInfo item, int position) {
            if (item != null) {
                if (!FormatUtils.isBlankString(item.getImageLogo())) {
                    Glide.with(context)
                            .load(item.getImageLogo())
                            .centerCrop()
                            .into(image);
                } else {
                    // Cancels any pending load and blanks the image, so a recycled row does not
                    // show another merchant's logo.
                    Glide.with(context).clear(image);
                    image.setImageDrawable(null);
                }

                if (!FormatUtils.isBlankString(item.getObjectName()))
                    name.setText(item.getObjectName());
                else
                    name.setText("");

                // A missing address or phone shows the "updating" placeholder, while a missing
                // name or distance shows empty text.
                if (!FormatUtils.isBlankString(item.getFullAddress()))
                    address.setText(item.getFullAddress());
                else
                    address.setText(context.getString(R.string.updating));
                if (!FormatUtils.isBlankString(item.getMobilePhone()))
                    phone.setText(item.getMobilePhone());
                else
                    phone.setText(context.getString(R.string.updating));

                if (!FormatUtils.isBlankString(item.getDistanceFormat()))
                    distance.setText(item.getDistanceFormat());
                else
                    distance.setText("");
            }
            // listener must be set before a tap, since it is called without a null check.
            root.setOnClickListener(view -> {
                listener.onItemClick(item, position);
            });
        }
    }
}
