/*
 * An abstract RecyclerView adapter base that keeps two lists: items, the full set given to
 * setItems, and items2, the subset currently shown. getItemAt, getItem, getItemCount and
 * onBindViewHolder all read items2. ItemFilter searches items and publishes its matches into
 * items2. Every element must implement Searchable, because the filter casts each one to read its
 * text. The items field and the setItems contract are inherited from BaseListAdapter.
 */
package com.brarador.vetaulib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.vetaulib.Entity.BaseEntity;
import com.brarador.vetaulib.Utils.AppUtils;
import com.brarador.vetaulib.Utils.StringUtils;
import com.brarador.vetaulib.callback.ItemBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class FilterableListAdapter<T extends BaseEntity, K extends RecyclerView.ViewHolder> extends BaseListAdapter<T, K> implements Filterable {
    /**
     * The rows on screen. This is either a copy of items or the latest filter result.
     */
    List<T> items2;

    private FilterableListAdapter<T, K>.ItemFilter itemFilter = new ItemFilter();

    FilterableListAdapter(Context context) {
        super(context);
    }

    FilterableListAdapter(Context context, ItemBinder itemBinder) {
        super(context, itemBinder);
    }

    public T getItemAt(int position) {
        // Before the first setItems this returns null instead of throwing.
        if (items2 == null) {
            return null;
        }
        return items2.get(position);
    }

    public FilterableListAdapter<T, K>.ItemFilter getItemFilter() {
        return itemFilter;
    }

    @Override
    public Filter getFilter() {
        return getItemFilter();
    }

    @Override
    public int getItemCount() {
        return items2 == null ? 0 : items2.size();
    }

    @Override
    public T getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public void onBindViewHolder(final K holder, final int position) {
        T singleItem = items2.get(position);
        // The listener captures the position from bind time and passes it, with the holder, to
        // dispatchItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchItemClick(holder, position);
            }
        });
    }
    @Override
    public void setItems(final List<T> items) {
        // A new list, not the old one refilled: a filter may be reading the old one on its own thread
        this.items = new ArrayList<T>(items);
        // items2 is created on first use and then refilled, so after each setItems it holds the
        // same elements as items.
        if (this.items2 == null) {
            this.items2 = new ArrayList<T>();
        }
        this.items2.clear();
        this.items2.addAll(this.items);
    }

    public class ItemFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence sequence) {

            // The sequence must not be null here. The query is lowercased with the default locale,
            // the same locale used for each item's text.
            String charString = sequence.toString().toLowerCase(Locale.getDefault());

            FilterResults filterResults = new FilterResults();
            final List list = new ArrayList<T>();
            final List<T> source = items;
            for (int i = 0; i < source.size(); i++) {
                Searchable item = (Searchable) source.get(i);
                // The item text and the query both go through AppUtils.translateKey before a
                // substring test, so a match can occur anywhere in the text, not only at its
                // start.
                String filterableString = AppUtils.translateKey(item.getText());
                if (filterableString.toLowerCase(Locale.getDefault()).contains(AppUtils.translateKey(charString))) {

                    list.add(item);
                }
            }

            filterResults.values = list;
            filterResults.count = list.size();
            return filterResults;
        }

        @Override
        protected void publishResults(final CharSequence sequence,
                                      final FilterResults results) {
            // A null result clears the shown rows. Otherwise items2 is replaced by the match list
            // itself.
            if (results == null) {
                items2.clear();
            } else {
                items2 = (List) results.values;
            }
            notifyDataSetChanged();
        }

    }

    public interface Searchable {
        public String getText();
    }
}
