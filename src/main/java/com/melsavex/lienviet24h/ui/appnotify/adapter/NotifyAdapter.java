/*
 * Fills a RecyclerView with notification messages, inflating each row through data binding. The
 * view holder binds one message: it loads the icon with Glide, sets the binding's view model and
 * enabled flag, and installs a click handler. Taps go through ItemClickListener, which reaches
 * back to this adapter through the holder to find the listener set with setListener. The adapter
 * keeps the list by reference, and setItems replaces it whole; callers must call the notify
 * methods themselves.
 */
package com.melsavex.lienviet24h.ui.appnotify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ImageItemBinding;
import com.melsavex.lienviet24h.model.NotificationMessage;

import java.util.List;

public class NotifyAdapter extends RecyclerView.Adapter<NotifyAdapter.NotifyViewHolder> {

    private Context context;
    private List<NotificationMessage> items;
    private int layoutRes = R.layout.item_app_notify;
    OnItemClickListener listener;

    public NotifyAdapter(Context context, List<NotificationMessage> items) {
        this.context = context;
        this.items = items;
    }

    public List<NotificationMessage> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return items != null ? items.size() : 0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<NotificationMessage> items) {
        // Only the reference is swapped here and nothing is notified, so the caller must refresh
        // the RecyclerView.
        this.items = items;
    }

    @Override
    public NotifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ImageItemBinding binding = DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false);
        return new NotifyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotifyViewHolder holder, int position) {
        NotificationMessage item = items.get(position);
        holder.bind(item);
    }

    public interface OnItemClickListener {
        void onItemClick(NotificationMessage item, View view);
    }

    public class NotifyViewHolder extends RecyclerView.ViewHolder {

        ImageItemBinding binding;
        private ImageView icon;

        public NotifyViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            icon = binding.getRoot().findViewById(R.id.iv_icon);
            this.binding = binding;
        }

        NotifyAdapter getAdapter() {
            return NotifyAdapter.this;
        }

        public void bind(NotificationMessage item) {
            // A resource id of zero means the message has no icon.
            if (item.getIconResId() != 0) {
                RequestBuilder<Drawable> drawable = Glide.with(context).load(item.getIconResId());
                drawable.centerCrop().into(icon);
            } else {
                // Clearing cancels any pending Glide load for this recycled row, so an earlier
                // message's icon cannot land on it; setting a null drawable then blanks the image.
                Glide.with(context).clear(icon);
                icon.setImageDrawable(null);
            }
            binding.setViewModel(item);
            // The row is enabled only when the view status is exactly "Y"; a null status or any
            // other value leaves it disabled.
            binding.setEnabled("Y".equals(item.getViewStatus()));
            // A new listener is set on every bind, so a recycled row always reports the message it
            // now shows.
            binding.getRoot().setOnClickListener(new ItemClickListener(this, item));

        }

    }

}
