/*
 * A bordered version of the hint spinner. setAdapter may insert an empty hint entry at position 0,
 * and setSelection shifts indexes past it. bindAdapter sets the drop-down item layout and a
 * CustomSpinnerBorderItemListener on each new adapter. Its listener interface passes the position
 * along with the item.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.melsavex.lienviet24h.R;

public class CustomSpinnerBorder extends RelativeLayout {

    /**
     * No setter or attribute changes it, so every drop-down uses this layout.
     */
    private int itemLayoutRes = R.layout.item_simple_spinner; // Default item layout.

    private AppCompatSpinner spinner;

    TextView selectedText;

    ArrayAdapter<Object> adapter;

    OnItemSelectListener onItemSelectListener;
    boolean hasSelection = false;

    /**
     * Must be set before setAdapter, which is the only place the hint entry is added.
     */
    boolean hintEnabled = true;

    public CustomSpinnerBorder(Context context) {
        super(context);
        this.initView(null);
    }

    /**
     * Attribute index 0 disables the hint and index 5 gives the hint text.
     */
    private void setSpinnerStyle(TypedArray a) {
        selectedText.setHint(a.getString(5));
        hintEnabled = !a.getBoolean(0, false);
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    public Object getSelectedItem() {
        return hasSelection ? spinner.getSelectedItem() : null;
    }

    public int getSelectedItemPosition() {
        // Unlike setSelection, this does not shift the position back for the hint entry. With the
        // hint on, after setSelection(0) it returns 1 once hasSelection is true.
        return hasSelection ? spinner.getSelectedItemPosition() : -1;
    }

    public void setAdapter(ArrayAdapter<Object> adapter) {
        // an empty first entry stands for the hint
        if (hintEnabled && adapter != null) {
            // The entry goes into the passed adapter itself, so passing the same adapter again
            // adds a second empty entry.
            adapter.insert("", 0);
        }
        this.adapter = adapter;
        this.spinner.setAdapter(this.adapter);
        bindAdapter();
    }

    public void setDisableHint(boolean isDisableHint) {
        hintEnabled = !isDisableHint;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSelection(int index) {
        int toIndex = hintEnabled ? index + 1 : index;
        this.spinner.setSelection(toIndex);
    }

    public void setSpinnerHint(String hint) {
        this.selectedText.setHint(hint);
    }

    private void initView(AttributeSet attrs) {
        RelativeLayout.inflate(this.getContext(), R.layout.layout_custom_spinner_border, this);
        selectedText = findViewById(R.id.tv_selected_item);
        spinner = findViewById(R.id.sp_items);

        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomSpinnerBorder, 0, 0);
            setSpinnerStyle(a);
            a.recycle();
        }
        findViewById(R.id.container).setOnClickListener(v -> {
            // Opens the dropdown on every click, without the item-count test that CardSpinner and
            // CustomSpinner apply.
            spinner.performClick();
        });
    }

    public CustomSpinnerBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(attrs);
    }

    public CustomSpinnerBorder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(attrs);
    }

    private void bindAdapter() {
        if (this.adapter != null) {
            this.adapter.setDropDownViewResource(this.itemLayoutRes);
        }
        spinner.setOnItemSelectedListener(new CustomSpinnerBorderItemListener(this));
    }

    public interface OnItemSelectListener {
        void onNothingSelected();

        void onItemSelected(Object item, int position);
    }
}
