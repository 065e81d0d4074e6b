/*
 * An account picker that wraps a spinner from BaseSpinnerBinding together with a title and a
 * selected-item text. setAdapter can prepend an empty hint entry, then binds the adapter. When
 * more than one entry exists, it broadcasts a local stop request for the slider banner. It then
 * attaches SelectAccountItemListener, which fills the selected text. The root view opens the
 * dropdown only when the adapter holds more than one entry.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import com.melsavex.lienviet24h.binding.BaseSpinnerBinding;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SelectAccount extends RelativeLayout {
    BaseSpinnerBinding binding;
    ArrayAdapter<Object> adapter;
    AccountItemSelectListener itemSelectListener;
    /**
     * Defaults to false; setEnableHint must run before setAdapter for the empty first entry to be
     * inserted.
     */
    boolean hintEnabled;

    public SelectAccount(Context context) {
        super(context);
        initView(null);
    }

    public void setAdapter(ArrayAdapter<Object> adapter) {

        // A null adapter is ignored entirely, leaving any previous adapter and listener in place.
        if (adapter != null) {
            if (hintEnabled)
                adapter.insert("", 0);
            this.adapter = adapter;
            binding.spItems.setAdapter(this.adapter);
            // pause the banner slider while there is a choice to make
            if (this.adapter.getCount()>1) {
                Intent stopSliderIntent = new Intent("notify_stop_slider_banner");
                LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(stopSliderIntent);
            }

            setupSpinner();
        }
    }

    public void setEnableHint(boolean isSetEnableHint) {
        hintEnabled = isSetEnableHint;

    }

    public void setOnItemSelectListener(AccountItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public void setSelection(int position) {
        // Adds one when the hint occupies index 0, so caller position 0 selects spinner index 1.
        int updatedPosition = hintEnabled ? (position + 1) : position;
        binding.spItems.setSelection(updatedPosition);
    }

    public void setTitle(String titleText) {

        binding.tvTitle.setText(titleText);
    }

    public interface AccountItemSelectListener {

        void onItemSelected(Object item);

    }

    private void initView(AttributeSet attributeSet) {
        binding = BaseSpinnerBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);
        binding.getRoot().setOnClickListener(v -> {
            // With the hint on, one real account plus the hint makes 2 entries, which is enough to
            // open the dropdown.
            if (adapter!=null && adapter.getCount()>1) {
                binding.spItems.performClick();
            }
        });
    }

    public SelectAccount(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SelectAccount(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public SelectAccount(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void setupSpinner() {
        binding.spItems.setOnItemSelectedListener(new SelectAccountItemListener(this));
    }
}
