/*
 * Supplies rows for a list or spinner of card accounts. setItems swaps in the backing list and
 * notifies observers, getCount reports its size, and getView builds or reuses one row per
 * position. Each row is inflated once from item_card, and its three child views are cached in a
 * ViewHolder stored as the view's tag. A recycled row reads them back rather than searching the
 * layout again. A row shows the card's icon (loaded with Glide only when non-blank), its
 * description, and a divider.
 */
package com.melsavex.lienviet24h.widget.spinner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class CardAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private Context context;

    private List<CardAccount> items;

    public CardAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference, not copied. notifyDataSetChanged makes any attached view ask
     * for the count and rows again.
     */
    public void setItems(List<CardAccount> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first setItems, counts as zero rows, so nothing is drawn.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A null convertView means no row is available for reuse, so a fresh one is inflated and
        // its holder attached as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_card, parent, false);
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.description = convertView.findViewById(R.id.tv_card_display_name);
            holder.divider = convertView.findViewById(R.id.view_line);
            convertView.setTag(holder);
        } else {
            // A reused row already carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        CardAccount item = items.get(position);
        if (!FormatUtils.isBlankString(item.getIcon())) {
            ((RequestBuilder) Glide.with(context).load(item.getIcon()).centerCrop()).into(holder.icon);
        }
        holder.description.setText(item.getDescription());

        // the last row shows no divider line
        if (position == getCount() - 1) {
            // INVISIBLE rather than GONE keeps the divider's space, so the last row is as tall as
            // the others.
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView description;
        View divider;
    }
}
