/*
 * Lists MenuCategory entries in a RecyclerView, each row showing name, description and an icon
 * loaded with Glide. A row click goes through IdentifyClickListener, which reaches back through
 * the view holder to this adapter's listener, so setListener must be called before rows are
 * clicked. setItems replaces the list by reference and redraws every row.
 */
package com.melsavex.lienviet24h.ui.main.identify;

import android.content.Context;
import android.text.TextUtils;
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
import com.melsavex.lienviet24h.model.MenuCategory;

import java.util.List;

public class IdentifyAdapter extends RecyclerView.Adapter<IdentifyAdapter.IdentifyViewHolder> {

    private List<MenuCategory> items;
    private Context context;
    /**
     * Package-visible so IdentifyClickListener can read it; null until setListener is called.
     */
    IdentifyItemListener listener;

    public IdentifyAdapter(Context context) {
        this.context = context;
    }

    public void setListener(IdentifyItemListener listener) {
        this.listener = listener;
    }

    public void setItems(List<MenuCategory> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public IdentifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_identify, parent, false);
        return new IdentifyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IdentifyViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // No list yet means zero rows.
        return items != null ? items.size() : 0;
    }

    public class IdentifyViewHolder extends RecyclerView.ViewHolder {
        // Outer adapter, reached by the click listener
        final IdentifyAdapter adapter = IdentifyAdapter.this;
        private LinearLayout root;
        private ImageView icon;
        private TextView title;
        private TextView description;

        IdentifyViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.ll_root);
            icon = itemView.findViewById(R.id.iv_identify);
            title = itemView.findViewById(R.id.tv_identify);
            description = itemView.findViewById(R.id.tv_description);
        }

        public void bind(MenuCategory item) {
            title.setText(item.getCategoryName());
            description.setText(item.getDescription());
            // With no icon the image is cleared, so a recycled row does not keep an earlier
            // category's icon.
            if (!TextUtils.isEmpty(item.getIcon())) {
                ((RequestBuilder) Glide.with(context)
                        .load(item.getIcon())
                        .centerCrop())
                        .into(icon);
            } else {
                icon.setImageDrawable(null);
            }
            // A new listener is made on every bind so it carries the item now shown in this row,
            // not one from an earlier position.
            root.setOnClickListener(new IdentifyClickListener(this, item));
        }
    }

    /**
     * Receives the category of the tapped row.
     */
    public interface IdentifyItemListener {
        void onItemClick(MenuCategory item);
    }
}
