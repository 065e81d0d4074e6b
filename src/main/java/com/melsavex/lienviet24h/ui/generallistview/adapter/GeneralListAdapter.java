/*
 * Shows a list of ListItem rows in a RecyclerView, each with an icon loaded by Glide, a title and
 * a description, and reports a tap on a row to an optional listener. Items come from the
 * constructor or setItems, and onBindViewHolder hands each one to ViewHolder.bind. bind fills the
 * row's views and remembers the item, so the click handler set up once per holder can pass the
 * row's current item to OnItemClickListener.
 */
package com.melsavex.lienviet24h.ui.generallistview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class GeneralListAdapter extends RecyclerView.Adapter<GeneralListAdapter.ViewHolder> {

    private Context context;
    private List<ListItem> items;
    private OnItemClickListener listener;

    public GeneralListAdapter(Context context, List<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data exists.
        return items != null ? items.size() : 0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView itself, so the caller has
     * to trigger a refresh after calling this.
     */
    public void setItems(List<ListItem> items) {
        this.items = items;
    }

    @Override
    public GeneralListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so layout params from the row's XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_general_list, parent, false);
        return new GeneralListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneralListAdapter.ViewHolder holder, int pos) {
        holder.bind(items.get(pos));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private TextView description;
        /**
         * Item last bound to this holder; the click handler reads it at tap time, so a recycled
         * row reports the item it currently shows.
         */
        private ListItem item;

        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_name);
            description = view.findViewById(R.id.tv_desc);

            view.setOnClickListener(v -> {
                // Taps before setListener is called are ignored.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            });
        }

        public void bind(ListItem item) {
            // Items without an icon URL get a transparent drawable instead, so a recycled row does
            // not keep showing the previous item's image.
            if (!FormatUtils.isBlankString(item.getIcon())) {
                ((RequestBuilder) Glide.with(context)
                        .load(item.getIcon())
                        .centerCrop()).into(icon);
            } else {
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.color.transparent));
            }
            title.setText(item.getTitle());
            description.setText(item.getDescription());
            this.item = item;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ListItem item);
    }
}
