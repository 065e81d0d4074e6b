// Stand-in for DynamicGrid's BaseDynamicGridAdapter (org.askerov.dynamicgrid, not served here): a list-backed adapter that the grid reorders.
package org.askerov.dynamicgrid;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDynamicGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<Object> items = new ArrayList<>();
    private int columnCount;

    protected BaseDynamicGridAdapter(Context context, int columnCount) {
        this.context = context;
        this.columnCount = columnCount;
    }

    public void set(List<?> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void reorderItems(int originalPosition, int newPosition) {
        if (newPosition < getCount()) {
            items.add(newPosition, items.remove(originalPosition));
            notifyDataSetChanged();
        }
    }

    public List<Object> getItems() {
        return items;
    }

    protected Context getContext() {
        return context;
    }
}
