/*
 * Binds ServiceMenuItem objects to the cells of a dynamic grid that supports drag reordering.
 * setItems replaces the base adapter's contents and getItems exposes them. getView reads the item
 * at a position and fills a recycled cell with its icon, its label and its remove button.
 */
package com.melsavex.lienviet24h.favorite.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

public class FavoriteAdapter extends BaseDynamicGridAdapter {

    /**
     * numColumns goes to the base grid adapter; FavoriteFragment passes 4.
     */
    public FavoriteAdapter(Context context, int numColumns) {
        super(context, numColumns);
        this.context = context;
    }

    private Context context;

    public void setItems(List<ServiceMenuItem> items) {
        set(items);
    }

    /**
     * Exposes the base list typed as Object, so callers must cast each element to ServiceMenuItem.
     */
    public List<Object> getItems() {
        return super.getItems();
    }

    @Override
    public View getView(int position, final View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        View rowView = convertView;
        // A new cell is inflated only when no recycled view is offered. Its child views are looked
        // up once and cached in the tag, which the else branch reads back.
        if (rowView == null) {
            rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_fav_item, null);
            holder = new ViewHolder();
            holder.icon = rowView.findViewById(R.id.iv_icon);
            holder.title = rowView.findViewById(R.id.tv_title);
            holder.removeButton = rowView.findViewById(R.id.iv_remove);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        ServiceMenuItem item = (ServiceMenuItem) getItems().get(position);
        // A non-blank icon URL takes priority over the local resource id. If there is neither, no
        // image load is started for this row and its icon is cleared.
        if (!FormatUtils.isBlankString(item.getIcon()))
            Glide.with(context).load(item.getIcon()).centerCrop().into(holder.icon);
        else if (item.getIconResId() != 0)
            Glide.with(context).load(ContextCompat.getDrawable(context, item.getIconResId())).centerCrop().into(holder.icon);
        else {
            // Clearing cancels any earlier Glide request on this recycled ImageView, so an image
            // still loading for a previous item cannot land on it.
            Glide.with(context).clear(holder.icon);
            holder.icon.setImageDrawable(null);
        }
        // The icon is made visible on every bind, whichever of the branches above ran.
        holder.icon.setVisibility(View.VISIBLE);
        // An empty alias falls back to the title: alias "" with title "Pay" shows "Pay".
        if (TextUtils.isEmpty(item.getAliasName()))
            holder.title.setText(item.getTitle());
        else
            holder.title.setText(item.getAliasName());
        // items with a fixed position cannot be removed
        if (!"Y".equalsIgnoreCase(item.getFixedPosition()))
            holder.removeButton.setVisibility(View.VISIBLE);
        else
            holder.removeButton.setVisibility(View.GONE);

        return rowView;
    }

    /**
     * Holds the three child views found at inflation, so recycled cells skip findViewById.
     */
    static class ViewHolder {
        ImageView icon;
        TextView title;
        ImageView removeButton;
    }
}
