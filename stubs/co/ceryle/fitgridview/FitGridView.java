// Stand-in for FitGridView (co.ceryle:FitGridView, not served here): a GridView whose rows and columns fill its own size.
package co.ceryle.fitgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class FitGridView extends GridView {

    private FitGridAdapter fitGridAdapter;
    private int numColumns = 1;
    private int numRows = 1;

    public FitGridView(Context context) {
        super(context);
    }

    public FitGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFitGridAdapter(FitGridAdapter adapter) {
        fitGridAdapter = adapter;
        setAdapter(adapter);
    }

    @Override
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    public void setNumRows(int numRows) {
        this.numRows = numRows;
    }

    public void update() {
        if (fitGridAdapter == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        fitGridAdapter.setItemDimensions(width / numColumns, height / numRows);
        // Set again rather than notified: cells an adapter recycles and only rebinds would keep
        // the size they were made with.
        setAdapter(fitGridAdapter);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::update);
    }
}
