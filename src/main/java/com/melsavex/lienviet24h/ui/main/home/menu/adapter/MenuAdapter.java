/*
 * Grid adapter that fills each cell with a ServiceMenuItem's icon and label and passes taps to a
 * single OnMenuClickListener. setItems swaps the list and refreshes the grid; a null list counts
 * as zero cells. For a new cell, getView gets a view from the FitGridAdapter base, built from
 * item_home_menu; for a reused cell it calls onBindView directly. Binding writes through the
 * shared holder field, which getView sets first.
 */
package com.melsavex.lienviet24h.ui.main.home.menu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

import java.util.List;

public class MenuAdapter extends co.ceryle.fitgridview.FitGridAdapter {

    private Context context;
    private List<ServiceMenuItem> items;
    private OnMenuClickListener listener;

    /**
     * One holder shared by all cells and reassigned on every getView call; onBindView writes
     * through it, so it must run right after getView for the same cell.
     */
    private ViewHolder holder;

    public MenuAdapter(Context context) {
        super(context, R.layout.item_home_menu);
        this.context = context;
    }

    public void setItems(List<ServiceMenuItem> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (items != null) ? items.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = super.getView(position, convertView, parent);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
            onBindView(position, convertView);
        }

        return convertView;
    }

    public void setListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindView(final int i, View view) {
        // The views are looked up again on every bind instead of being read from the tagged
        // holder.
        holder.icon = view.findViewById(R.id.iv_icon);
        holder.title = view.findViewById(R.id.tv_title);

        ServiceMenuItem menuItem = items.get(i);
        // Set menu icon
        if (!TextUtils.isEmpty(menuItem.getIcon())) {
            RequestBuilder builder = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(menuItem.getIcon()).override(80, 80);
            ((RequestBuilder) builder.centerCrop()).into(holder.icon);
        } else if (menuItem.getIconResId() != 0) {
            RequestBuilder builder = com.bumptech.glide.Glide.with(context).load(androidx.core.content.ContextCompat.getDrawable(context, menuItem.getIconResId()));
            ((RequestBuilder) builder.centerCrop()).into(holder.icon);
        } else {
            com.bumptech.glide.Glide.with(context).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }

        // Set title text
        if (TextUtils.isEmpty(menuItem.getAliasName())) {
            holder.title.setText(menuItem.getTitle());
        } else {
            holder.title.setText(menuItem.getAliasName());
        }

        // Handle item click event
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMenuClick(items.get(i));
            }
        });
    }


    static class ViewHolder {
        ImageView icon;
        TextView title;
    }

    public interface OnMenuClickListener {

        void onMenuClick(ServiceMenuItem menu);
    }
}
