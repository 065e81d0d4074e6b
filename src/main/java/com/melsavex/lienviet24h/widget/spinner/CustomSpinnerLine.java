/*
 * A labelled dropdown that combines a text view, an AppCompatSpinner, an arrow image and a line
 * view from an inflated layout, styled from XML attributes. Tapping the container opens the
 * spinner. setAdapter can prepend an empty hint entry, then binds the adapter and installs
 * CustomSpinnerLineItemListener, which writes back hasUserSelection and the shown text. With the
 * hint on, setSelection adds one to the caller's position, but getSelectedItemPosition and the
 * listener report the spinner's own index, hint slot included.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.ImageViewCompat;

import com.melsavex.lienviet24h.R;

public class CustomSpinnerLine extends RelativeLayout {
    private View line;
    ArrayAdapter<Object> adapter;
    LineItemSelectListener itemSelectListener;
    TextView selectedItemText;
    private ImageView arrow;
    /**
     * Drop-down row layout; it is applied only inside setupSpinner, so setItemLayoutRes must be
     * called before setAdapter to take effect.
     */
    private int itemLayoutRes = R.layout.item_simple_spinner;
    /**
     * True only after a non-hint item has been selected; written by CustomSpinnerLineItemListener.
     */
    boolean hasUserSelection = false;
    /**
     * Defaults to true; change it before setAdapter, because the hint entry is inserted only
     * there.
     */
    boolean hintEnabled = true;

    private AppCompatSpinner spinner;

    public CustomSpinnerLine(Context context) {
        super(context);
        initView(null);
    }

    private void setSpinnerStyle(TypedArray typedArray) {
        // Styleable values are read by index, so these numbers must match the attribute order in
        // R.styleable.CustomSpinnerLine.
        selectedItemText.setHint(typedArray.getString(5));

        ColorStateList color = typedArray.getColorStateList(6);
        if (color != null)
            selectedItemText.setTextColor(color);

        boolean disableHint = typedArray.getBoolean(1, false);
        hintEnabled = !disableHint;

        // A color of 0, the default, leaves the layout's own line color unchanged; the arrow tint
        // below follows the same rule.
        int borderColor = typedArray.getColor(2, 0);
        if (borderColor != 0) {
            line.setBackgroundColor(borderColor);

        }

        int arrowColor = typedArray.getColor(0, 0);
        if (arrowColor != 0) {
            ImageViewCompat.setImageTintList(arrow, ColorStateList.valueOf(arrowColor));
        }

        boolean hasBoldText = typedArray.getBoolean(7, false);
        if (hasBoldText)
            selectedItemText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    public Object getSelectedItem() {
        // Before any user selection this returns null, even though the spinner itself has an item
        // selected.
        return hasUserSelection ? spinner.getSelectedItem() : null;
    }

    public int getSelectedItemPosition() {
        return hasUserSelection ? spinner.getSelectedItemPosition() : -1;
    }

    public void setAdapter(ArrayAdapter<Object> adapter) {

        // position 0 is reserved for the empty hint entry
        if (hintEnabled && adapter != null) {
            // This changes the caller's adapter: an empty string is inserted at index 0, so a list
            // of 3 entries becomes 4.
            adapter.insert("", 0);
        }

        this.adapter = adapter;
        spinner.setAdapter(this.adapter);

        setupSpinner();
    }

    public void setDisableHint(boolean isSetDisableHint) {
        hintEnabled = !isSetDisableHint;

    }

    public void setItemLayoutRes(int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
    }

    public void setOnItemSelectListener(LineItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public void setSelection(int position) {
        // Callers pass positions in their own list; with the hint on, position 2 becomes spinner
        // index 3.
        int updatedPosition = hintEnabled ? (position + 1) : position;
        spinner.setSelection(updatedPosition);
    }

    public void setSpinnerHint(String hintText) {
        selectedItemText.setHint(hintText);
    }

    public interface LineItemSelectListener {

        void onItemSelected(Object item, int position);

        void onNothingSelected();
    }

    private void initView(AttributeSet attributeSet) {
        // The view lookups below require these ids in the inflated layout.
        RelativeLayout.inflate(getContext(), R.layout.layout_custom_spinner_line, this);
        selectedItemText = findViewById(R.id.tv_selected_item);
        spinner = findViewById(R.id.sp_items);
        arrow = findViewById(R.id.iv_arrow);
        line = findViewById(R.id.view_line);
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomSpinnerLine, 0, 0);
            setSpinnerStyle(typedArray);
            typedArray.recycle();
        }


        // The whole container forwards taps to the spinner so that its dropdown opens.
        findViewById(R.id.container).setOnClickListener(v -> {
            spinner.performClick();
        });
    }

    public CustomSpinnerLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomSpinnerLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Each setAdapter call creates a new listener, which replaces the previous one.
     */
    private void setupSpinner() {
        if (adapter != null)
            adapter.setDropDownViewResource(itemLayoutRes);
        spinner.setOnItemSelectedListener(new CustomSpinnerLineItemListener(this));
    }
}
