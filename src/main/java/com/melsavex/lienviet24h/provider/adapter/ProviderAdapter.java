/*
 * RecyclerView adapter that draws BillItem rows with a name, a description and an icon loaded
 * through Glide, and reports row taps to one optional listener. The fragment replaces the whole
 * list through setItems after each fetch or filter.
 */
package com.melsavex.lienviet24h.provider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BillItem;

import java.util.List;

public class ProviderAdapter extends RecyclerView.Adapter<ProviderAdapter.ProviderViewHolder> {

    private List<BillItem> items;
    private Context context;
    private OnItemClickListener itemClickListener;

    public ProviderAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BillItem> items) {
        // Keeps the caller's list reference rather than a copy, and notifyDataSetChanged rebinds
        // every visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first setItems the list is null, so the adapter shows no rows.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(BillItem info);
    }

    @Override
    public ProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_provider, parent, false);
        return new ProviderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProviderViewHolder holder, int position) {
        BillItem currentItem = items.get(position);
        // The click listener is set on every bind, so a recycled view always reports the item now
        // at its position. Taps are ignored while no listener is registered.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(currentItem);
            }
        });
        holder.bind(currentItem);
    }

    public class ProviderViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView descView;
        private ImageView iconView;

        public ProviderViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.img_icon);
        }

        public void bind(BillItem info) {
            nameView.setText(info.getName());
            descView.setText(info.getDescription());
            // Glide loads the icon into the view asynchronously and center-crops it.
            Glide.with(context).load(info.getIcon())
                    .centerCrop()
                    .into(iconView);
        }
    }
}
