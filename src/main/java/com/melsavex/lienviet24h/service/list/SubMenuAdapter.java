/*
 * BaseAdapter for a grid of sub-menu items: each cell shows an icon loaded with Glide and a title,
 * and may show an add icon and a remove icon. Clicks on the cell or its container go to an
 * optional listener with the item and the clicked view. The items list and showAdd flag are read
 * only in getView, so changes show on the next redraw.
 */
package com.melsavex.lienviet24h.service.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

import java.util.List;

public class SubMenuAdapter extends BaseAdapter {

    private Context context;
    private List<ServiceMenuItem> items;
    private int layoutResId;
    private boolean editable;
    private OnItemClickListener listener;
    private boolean showAdd;

    public interface OnItemClickListener {
        void onItemClick(ServiceMenuItem item, View view);
    }

    public SubMenuAdapter(Context context, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
    }



    private void notifyItemClick(int pos, View view) {
        // A position past the end of the list is ignored instead of throwing.
        if (listener != null && items.size() > pos) {
            listener.onItemClick(items.get(pos), view);
        }
    }

    public void setItems(List<ServiceMenuItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ItemViewHolder viewHolder = null;
        // A fresh cell is inflated and its views cached in the tag; a reused cell takes its cached
        // holder, so every field below is set again for each position.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(layoutResId, parent, false);
            viewHolder = new ItemViewHolder();
            viewHolder.icon = view.findViewById(R.id.iv_icon);
            viewHolder.title = view.findViewById(R.id.tv_title);
            viewHolder.addIcon = view.findViewById(R.id.iv_add);
            viewHolder.removeIcon = view.findViewById(R.id.iv_remove);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) view.getTag();
        }

        ServiceMenuItem item = items.get(position);
        // A remote icon string comes first and is sized to 80 by 80, then a resource id; with
        // neither, any pending load is cleared and the image emptied so a reused cell shows no old
        // icon.
        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(context).load(item.getIcon()).override(80, 80).centerCrop().into(viewHolder.icon);
        } else if (item.getIconResId() != 0) {
            Glide.with(context).load(ContextCompat.getDrawable(context, item.getIconResId())).centerCrop().into(viewHolder.icon);
        } else {
            Glide.with(context).clear(viewHolder.icon);
            viewHolder.icon.setImageDrawable(null);
        }

        viewHolder.icon.setVisibility(View.VISIBLE);
        viewHolder.title.setText(item.getTitle());
        // Listeners are set again on each call, so a reused cell reports its current position.
        view.setOnClickListener(v -> notifyItemClick(position, v));

        // The container is optional in the layout; when it is absent only the cell itself is
        // clickable.
        LinearLayout container = view.findViewById(R.id.container);
        if (container != null) {
            container.setOnClickListener(v -> notifyItemClick(position, v));
        }

        // The add and remove icons exist only in some layouts, hence the null checks.
        if (viewHolder.addIcon != null) {
            viewHolder.addIcon.setVisibility(showAdd ? View.VISIBLE : View.GONE);
        }

        if (viewHolder.removeIcon != null) {
            // The remove icon shows only while editable and when the item's fixed flag is not "Y"
            // in any letter case, so "y" hides it as well.
            if (editable && !"Y".equalsIgnoreCase(item.getFixedPosition())) {
                viewHolder.removeIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.removeIcon.setVisibility(View.GONE);
            }
        }
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ItemViewHolder {
        ImageView icon;
        TextView title;
        ImageView addIcon;
        ImageView removeIcon;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }
}
