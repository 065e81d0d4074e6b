/*
 * A picker for TransferAccount entries that shows the selected entry's icon, name and number. A
 * title, available balance, loading indicator and underline are configured from XML. setAdapter
 * binds a SourceMoneyAdapter, hides the block when it is empty, hides the arrow for a single
 * entry, and for several entries broadcasts a local stop request for the slider banner.
 * onDetachedFromWindow sends the matching start request under the same count rule.
 * SourceMoneySpinnerItemListener renders each selection using the package-visible views and flags
 * here, and setSelectedItem uses zeroSelectionAllowed to make it skip one position-0 callback.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import pl.droidsonroids.gif.GifImageView;

public class SourceMoneySpinner extends RelativeLayout {
    private ImageView arrow;
    ImageView icon;
    TextView sourceObjectName, sourceObjectNumber;
    private LinearLayout sourceTitleLayout, availableBalanceLayout;
    private TextView sourceTitle, availableBalanceText;
    private RelativeLayout sourceMoneyLayout;
    SourceMoneyAdapter adapter;
    /**
     * Read and reset by SourceMoneySpinnerItemListener; false means the next position-0 callback
     * is swallowed.
     */
    boolean zeroSelectionAllowed = true;
    CustomSpinner.OnItemSelectListener itemSelectListener;
    /**
     * Read from index 3; when true, the listener shows the account description and bank name
     * instead of the source object name and number.
     */
    boolean useAccountDesc;
    private AppCompatSpinner spinner;
    private View line;
    private GifImageView loadingBalanceView;

    public SourceMoneySpinner(Context context) {
        super(context);
        initView(null);
    }

    private void setSpinnerStyle(TypedArray typedArray) {

        // Styleable values are read by index, so these numbers must match the attribute order in
        // R.styleable.SourceMoneySpinner.
        boolean hideTitleLayout = typedArray.getBoolean(2, false);
        if (hideTitleLayout)
            sourceTitleLayout.setVisibility(GONE);

        String titleStringText = typedArray.getString(4);
        if (!TextUtils.isEmpty(titleStringText))
            sourceTitle.setText(titleStringText);


        boolean hideAvailableBalance = typedArray.getBoolean(0, false);
        if (hideAvailableBalance)
            availableBalanceLayout.setVisibility(GONE);


        boolean hideViewLine = typedArray.getBoolean(1, false);
        if (hideViewLine)
            line.setVisibility(GONE);

        useAccountDesc = typedArray.getBoolean(3, false);
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    /**
     * No selection flag guards this, so it returns whatever the spinner currently holds.
     */
    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        // This uses the same count > 1 rule as setAdapter, so a start request goes out only where
        // setAdapter sent a stop request for the current adapter.
        if (adapter != null && adapter.getCount() > 1) {
            Intent startSliderIntent = new Intent("notify_start_slider_banner");
            LocalBroadcastHelper.getInstance(getContext()).sendBroadcast(startSliderIntent);
        }
        super.onDetachedFromWindow();
    }

    public void setAdapter(SourceMoneyAdapter adapter) {
        this.adapter = adapter;
        spinner.setAdapter(this.adapter);
        // Null or empty adapters hide the whole source block; setupSpinner still runs below and
        // installs the listener.
        if (this.adapter == null || this.adapter.getCount() == 0)
            sourceMoneyLayout.setVisibility(GONE);
        else {
            // With exactly one entry the arrow is hidden, and the container click handler also
            // refuses to open the dropdown.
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

    public void setAvailableBalance(String availableBalance) {
        if (availableBalanceText != null) {
            // Null or empty input clears the label; otherwise the value goes through
            // FormatUtils.formatNumberString into the common_available_balance_value string.
            if (TextUtils.isEmpty(availableBalance)) {
                availableBalanceText.setText("");
            } else {
                availableBalanceText.setText(getContext().getString(R.string.common_available_balance_value, FormatUtils.formatNumberString(availableBalance)));
            }
        }
    }

    public void setHiddenLoadingBalance(boolean isHidden){

        if (isHidden){
            loadingBalanceView.setVisibility(View.GONE);
        }else {
            loadingBalanceView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemSelectListener(CustomSpinner.OnItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    public void setSelectedItem(int position) {
        // unless position 0 is requested, the next callback for position 0 is ignored
        zeroSelectionAllowed = position == 0;

        // The selection is applied later through the spinner's message queue; while the flag is
        // false, the first position-0 callback is skipped whenever it arrives.
        spinner.post(() -> spinner.setSelection(position));
    }

    public void setSelection(int position) {
        // Selects immediately and leaves zeroSelectionAllowed untouched.
        spinner.setSelection(position);

    }
    public SourceMoneySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(AttributeSet attributeSet) {
        RelativeLayout.inflate(getContext(), R.layout.layout_source_money_spinner, this);
        sourceTitleLayout = findViewById(R.id.ll_title_source_money);
        sourceTitle = findViewById(R.id.tv_source_title);
        sourceMoneyLayout = findViewById(R.id.rl_source_money);
        arrow = findViewById(R.id.iv_arrow);
        spinner = findViewById(R.id.sp_items);
        icon = findViewById(R.id.iv_icon);
        sourceObjectName = findViewById(R.id.tv_sourceObjectName);
        sourceObjectNumber = findViewById(R.id.tv_sourceObjectNumber);
        availableBalanceLayout = findViewById(R.id.ll_available_balance);
        availableBalanceText = findViewById(R.id.tv_available_balance);
        line = findViewById(R.id.view_line);
        loadingBalanceView = findViewById(R.id.iv_loading_balance);


        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.SourceMoneySpinner, 0, 0);
            setSpinnerStyle(typedArray);
            typedArray.recycle();
        }
        // Container taps open the dropdown only with two or more entries, which matches the
        // arrow's visibility rule in setAdapter.
        findViewById(R.id.container).setOnClickListener(v -> {
            if (adapter != null && adapter.getCount() > 1) {
                spinner.performClick();
            }

        });
    }

    public SourceMoneySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void setupSpinner() {
        // Each setAdapter call installs a fresh listener bound to this view.
        spinner.setOnItemSelectedListener(new SourceMoneySpinnerItemListener(this));
    }
}
