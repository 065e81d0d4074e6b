/*
 * RecyclerView adapter for sub-menu items drawn as icon and title cells with an optional fixed
 * width; clicks on a cell's container go to an optional listener with the item and its position.
 * setItems refreshes the whole list at once.
 */
package com.melsavex.lienviet24h.service.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

import java.util.List;

public class SubMenuNewAdapter extends RecyclerView.Adapter<SubMenuNewAdapter.MenuViewHolder> {

    private Context context;
    private List<ServiceMenuItem> items;
    private OnMenuClickListener listener;
    private int itemWidth;

    public interface OnMenuClickListener {
        void onMenuClick(ServiceMenuItem item, int position);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;

        private LinearLayout container;

        public MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.container);
        }

        void bind(final ServiceMenuItem item, final int position) {
            // A width of zero or less, the default, keeps the container's layout params from the
            // layout file; a positive width forces that many pixels with wrap-content height.
            if (itemWidth > 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                container.setLayoutParams(params);
            }

            // A remote icon comes first and is sized to 80 by 80, then the resource id; with
            // neither, no load is done here.
            if (!TextUtils.isEmpty(item.getIcon())) {
                Glide.with(context).load(item.getIcon()).override(80, 80).centerCrop().into(icon);
            } else if (item.getIconResId() != 0) {
                Glide.with(context).load(ContextCompat.getDrawable(context, item.getIconResId())).centerCrop().into(icon);
            }

            // The alias name, when not empty, is shown instead of the title.
            if (TextUtils.isEmpty(item.getAliasName())) {
                title.setText(item.getTitle());
            } else {
                title.setText(item.getAliasName());
            }
            // The item and position are captured at bind time and reported as they were then.
            container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMenuClick(item, position);
                }
            });
        }
    }

    public SubMenuNewAdapter(Context context) {
        this.context = context;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public void setOnMenuClickListener(final OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ServiceMenuItem> items) {
        this.items = items;
        // Unlike the grid adapter, replacing the list here redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sub_menu_new, null);
        return new MenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }
}
