/*
 * List adapter that shows network denominations as rows of name and logo. It keeps its own copy of
 * the list, so later changes to the caller's list have no effect until setItems is called again.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Denomination;

import java.util.ArrayList;
import java.util.List;

public class RechargeNetworkAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Denomination> items;

    public RechargeNetworkAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Clears, then copies, so passing null empties the adapter; notifyDataSetChanged redraws any
     * attached view.
     */
    public void setItems(List<Denomination> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // must return long
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated only when no old view is given. Its children
        // are cached in a ViewHolder tag so later calls skip findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.custom_spinner_row, null);
            holder = new ViewHolder();
            holder.icon = view.findViewById(R.id.img_icon_nha_mang);
            holder.nameText = view.findViewById(R.id.tv_nha_mang);
            holder.rootLayout = view.findViewById(R.id.ll_root);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Denomination item = items.get(position);
        holder.nameText.setText(item.getName());
        // Glide loads the logo from the item's image URL into the recycled icon view each time the
        // row is bound.
        Glide.with(context)
                .load(item.getImageUrl())
                .into(holder.icon);
        return view;
    }

    static class ViewHolder {
        ImageView icon;
        TextView nameText;
        LinearLayout rootLayout;
    }
}
