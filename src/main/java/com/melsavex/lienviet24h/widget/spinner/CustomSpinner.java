/*
 * A spinner field that can show a hint. When the hint is on, setAdapter puts an empty entry at
 * position 0, and every public index is shifted by one against the inner AppCompatSpinner. The
 * item layout, hint, divider and title style come from XML attributes. bindAdapter applies the
 * drop-down layout and a CustomSpinnerItemListener to each new adapter. Setting an adapter with
 * more than one entry sends a "notify_stop_slider_banner" local broadcast, and detaching the view
 * sends "notify_start_slider_banner" under the same count test.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class CustomSpinner extends RelativeLayout {

    private AppCompatSpinner spinner;

    TextView selectedText;
    private View divider;

    ArrayAdapter<Object> adapter;

    OnItemSelectListener onItemSelectListener;
    private int itemLayoutRes;
    /**
     * Read by the getters; while it is false they report no selection, returning null and -1.
     */
    boolean hasSelection = false;

    /**
     * Must be set before setAdapter, since the hint entry is added only there. Changing it later
     * shifts the indexes without adding or removing the entry.
     */
    boolean hintEnabled = true;
    boolean atFirstPosition = false;

    public CustomSpinner(Context context) {
        super(context);
        this.initView(null);
    }

    /**
     * Attribute indexes: 0 disables the hint, 1 hides the divider, 2 gives the drop-down item
     * layout, 5 gives the hint text and 6 turns on a bold black title.
     */
    private void setSpinnerStyle(TypedArray a) {
        selectedText.setHint(a.getString(5));
        hintEnabled = !a.getBoolean(0, false);
        boolean dividerGone = a.getBoolean(1, false);
        if (dividerGone) {
            divider.setVisibility(View.GONE);
        }
        boolean titleBold = a.getBoolean(6, false);
        itemLayoutRes = a.getResourceId(2, R.layout.item_simple_spinner);
        if (titleBold) {
            selectedText.setTypeface(Typeface.DEFAULT_BOLD);
            // The dimension in pixels divided by the screen density gives the size that
            // setTextSize takes in sp. For example, 28px at density 2 gives 14, and the int cast
            // drops any fraction.
            float titleSize = getResources().getDimension(R.dimen._14sdp) / getResources().getDisplayMetrics().density;
            selectedText.setTextSize((int)titleSize);
            selectedText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        }
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    public Object getSelectedItem() {
        return hasSelection ? spinner.getSelectedItem() : null;
    }

    public int getSelectedItemPosition() {
        if (!hasSelection) {
            return -1;
        }
        // Example: with the hint on, spinner position 3 is reported as 2; with the hint off, 3
        // stays 3.
        return hintEnabled ? spinner.getSelectedItemPosition() - 1 : spinner.getSelectedItemPosition();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Uses the same count test as setAdapter, which sends the matching stop broadcast.
        if (adapter != null && adapter.getCount() > 1) {
            Intent intent = new Intent("notify_start_slider_banner");
            LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(intent);
        }
        super.onDetachedFromWindow();
    }

    public void setAdapter(ArrayAdapter<Object> adapter) {
        // an empty first entry stands for the hint
        if (hintEnabled && adapter != null) {
            // The entry goes into the passed adapter itself, so one real item gives a count of 2
            // below. Passing the same adapter again adds a second empty entry.
            adapter.insert("", 0);
        }
        this.adapter = adapter;
        this.spinner.setAdapter(this.adapter);
        if (adapter != null && adapter.getCount() > 1) {
            Intent intent = new Intent("notify_stop_slider_banner");
            LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(intent);
        }
        bindAdapter();
    }

    public void setDisableHint(boolean isDisableHint) {
        hintEnabled = !isDisableHint;
    }

    public void setItemLayoutRes(int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSelectedItem(int index) {
        // Example: with the hint on, index 2 selects spinner position 3, and index -1 selects the
        // hint at 0, which also sets atFirstPosition.
        int toIndex = hintEnabled ? index + 1 : index;
        this.atFirstPosition = toIndex == 0;
        // Posted to the spinner's message queue, so the selection is made only after work already
        // queued on the UI thread.
        spinner.post(() -> {
            spinner.setSelection(toIndex);
        });
    }

    public void setSelection(int index) {
        // Applies the same shift as setSelectedItem, but at once and without touching
        // atFirstPosition.
        int toIndex = hintEnabled ? index + 1 : index;
        this.spinner.setSelection(toIndex);
    }

    public void setSpinnerHint(String hint) {
        this.selectedText.setHint(hint);
    }

    private void initView(AttributeSet attrs) {
        RelativeLayout.inflate(this.getContext(), R.layout.layout_custom_spinner, this);
        selectedText = findViewById(R.id.tv_selected_item);

        spinner = findViewById(R.id.sp_items);

        divider = findViewById(R.id.view_line);

        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomSpinner, 0, 0);
            setSpinnerStyle(a);
            a.recycle();
        }

        // With the hint on, a single real item gives a count of 2 and still opens the dropdown.
        findViewById(R.id.container).setOnClickListener(v -> {
            if (adapter != null && adapter.getCount() > 1) {
                spinner.performClick();
            }
        });
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(attrs);
    }

    private void bindAdapter() {
        if (this.adapter != null) {
            // Uses whichever value of itemLayoutRes was set last before this call, from attribute
            // index 2 or setItemLayoutRes. A later change has no effect until the next setAdapter.
            this.adapter.setDropDownViewResource(this.itemLayoutRes);
        }
        spinner.setOnItemSelectedListener(new CustomSpinnerItemListener(this));
    }

    public interface OnItemSelectListener {
        void onNothingSelected();

        void onItemSelected(Object item);
    }
}
