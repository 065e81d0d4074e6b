/*
 * A compact variant of the source picker that shows an icon, a title and one text line for the
 * selected TransferAccount. It reads the title and useBankName from the SourceMoneySpinner
 * styleable. setAdapter hides the block when there are no entries, hides the arrow for one, and
 * for more broadcasts a local stop request for the slider banner. onDetachedFromWindow sends the
 * matching start request. SourceMoneySpinnerMyQrItemListener fills the icon and text on each
 * selection; unlike SourceMoneySpinner, it skips no position-0 callback.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

public class SourceMoneySpinnerMyQr extends RelativeLayout {
    private ImageView arrow;
    ImageView icon;
    TextView sourceObjectNumber;
    private TextView sourceTitle;
    private RelativeLayout sourceMoneyLayout;
    SourceMoneyAdapter adapter;
    CustomSpinner.OnItemSelectListener itemSelectListener;
    /**
     * Read from index 3; when true, the text line shows the bank name instead of the name and
     * number.
     */
    boolean useBankName;
    private AppCompatSpinner spinner;


    public SourceMoneySpinnerMyQr(Context context) {
        super(context);
        initView(null);
    }

    private void setSpinnerStyle(TypedArray typedArray) {

        // Indices 4 and 3 are read from R.styleable.SourceMoneySpinner, the same positions
        // SourceMoneySpinner uses for its title and useAccountDesc.
        String titleStringText = typedArray.getString(4);
        if (!TextUtils.isEmpty(titleStringText))
            sourceTitle.setText(titleStringText);
        useBankName = typedArray.getBoolean(3, false);

    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    public Object getSelectedItem() {
        // Returns the spinner's current item with no selection-state guard.
        return spinner.getSelectedItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        // This is sent under the same count > 1 rule as the stop broadcast in setAdapter.
        if (adapter != null && adapter.getCount() > 1) {
            Intent startSliderIntent = new Intent("notify_start_slider_banner");
            LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(startSliderIntent);
        }
        super.onDetachedFromWindow();
    }

    public void setAdapter(SourceMoneyAdapter adapter) {
        this.adapter = adapter;
        spinner.setAdapter(this.adapter);
        // Null or empty adapters hide the layout, but setupSpinner below still installs the
        // listener.
        if (this.adapter == null || this.adapter.getCount() == 0)
            sourceMoneyLayout.setVisibility(GONE);
        else {
            // With one entry the arrow is hidden and the container handler will not open the
            // dropdown; with two or more, the arrow shows and the stop broadcast is sent.
            if (this.adapter.getCount() == 1)
                arrow.setVisibility(GONE);
            else {
                arrow.setVisibility(VISIBLE);
                Intent stopSliderIntent = new Intent("notify_stop_slider_banner");
                LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(stopSliderIntent);
            }
            sourceMoneyLayout.setVisibility(VISIBLE);
        }
        setupSpinner();
    }


    public void setOnItemSelectListener(CustomSpinner.OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public void setSelection(int position) {
        // Passes the position straight to the spinner with no hint offset.
        spinner.setSelection(position);

    }

    private void initView(AttributeSet attributeSet) {
        RelativeLayout.inflate(getContext(), R.layout.layout_source_money_spinner_my_qr, this);
        sourceTitle = findViewById(R.id.tv_source_title);
        sourceMoneyLayout = findViewById(R.id.rl_source_money);
        arrow = findViewById(R.id.iv_arrow);
        icon = findViewById(R.id.iv_icon);
        spinner = findViewById(R.id.sp_items);
        sourceObjectNumber = findViewById(R.id.tv_sourceObjectNumber);


        if (attributeSet != null) {
            // Uses the SourceMoneySpinner styleable rather than one of its own.
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.SourceMoneySpinner, 0, 0);
            setSpinnerStyle(typedArray);
            typedArray.recycle();
        }
        // Taps open the dropdown only for two or more entries.
        findViewById(R.id.container).setOnClickListener(v -> {
            if (adapter != null && adapter.getCount() > 1) {
                spinner.performClick();
            }

        });
    }

    public SourceMoneySpinnerMyQr(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SourceMoneySpinnerMyQr(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void setupSpinner() {
        // Each setAdapter call replaces any previous listener.
        spinner.setOnItemSelectedListener(new SourceMoneySpinnerMyQrItemListener(this));
    }
}
