/*
 * RecyclerView adapter that shows service menu items as icon-and-text rows and reports taps along
 * with the row's root view. The list is held by reference. setItems swaps it and redraws every
 * row, and a null list counts as empty. Each holder binds its item to the layout and loads the
 * icon through Glide, from either the item's icon string or a local drawable id.
 */
package com.melsavex.lienviet24h.h.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ImageTextItemBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {

    public interface OnServiceClickListener {

        void onItemClick(ServiceMenuItem item, View view);
    }

    private List<ServiceMenuItem> items;
    private OnServiceClickListener listener;
    private Context context;

    public ServiceAdapter(Context context, List<ServiceMenuItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Null-safe, so the adapter can be built before any data arrives.
        return items != null ? items.size() : 0;
    }

    public void setOnServiceClickListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ServiceMenuItem> items) {
        this.items = items;
        // Full refresh with no diffing, so every visible row binds again.
        notifyDataSetChanged();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through data binding so that bind can hand the item straight to the layout.
        ImageTextItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_service, parent, false);
        return new ServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        private ImageTextItemBinding binding;
        private ImageView icon;

        public ServiceViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            // The icon view is looked up once per holder instead of on every bind.
            icon = binding.getRoot().findViewById(R.id.iv_icon);
            this.binding = binding;
        }

        public void bind(ServiceMenuItem item) {
            // A non-blank icon string wins; otherwise a resource id of 0 means no icon, and Glide
            // is not called at all.
            if (!FormatUtils.isBlankString(item.getIcon())) {
                Glide.with(context)
                    .load(item.getIcon())
                    .centerCrop()
                    .into(icon);
            } else if (item.getIconResId() != 0) {
                    Glide.with(context)
                            .load(ContextCompat.getDrawable(context, item.getIconResId()))
                            .centerCrop()
                            .into(icon);
            }
            binding.setViewModel(item);
            // Attached again on each bind so the listener captures the current item; the listener
            // field is read at click time, so one set after binding still takes effect.
            binding.getRoot().setOnClickListener(view -> {
                if(listener != null) {
                    listener.onItemClick(item, binding.getRoot());
                }
            });
        }
    }
}
