// Stand-in for FitGridView's FitGridAdapter (co.ceryle:FitGridView, not served here): cells sized by the grid.
package co.ceryle.fitgridview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public abstract class FitGridAdapter extends BaseAdapter {

    private final Context context;
    private final int itemResId;
    private int itemWidth = AbsListView.LayoutParams.WRAP_CONTENT;
    private int itemHeight = AbsListView.LayoutParams.WRAP_CONTENT;

    public FitGridAdapter(Context context, int itemResId) {
        this.context = context;
        this.itemResId = itemResId;
    }

    void setItemDimensions(int width, int height) {
        itemWidth = width;
        itemHeight = height;
    }

    public abstract void onBindView(int position, View view);

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(itemResId, parent, false);
        }
        convertView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
        onBindView(position, convertView);
        return convertView;
    }
}
