/*
 * Wraps an AppCompatSpinner of cards in a layout with a title, a display area, an arrow and a
 * query button. setAdapter hands a CardAdapter to the spinner, shows or hides the display area and
 * the arrow by the card count, and binds a CardSpinnerItemListener. A click on the container opens
 * the spinner's dropdown only when there is more than one card. The selected item and its position
 * live in the inner spinner.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widget.spinner.adapter.CardAdapter;

public class CardSpinner extends RelativeLayout {

    private RelativeLayout displayLayout;
    private AppCompatSpinner spinner;

    private TextView titleView;

    /**
     * Package-visible, like icon, queryButton, adapter and the listener, so other classes in this
     * package can reach it.
     */
    TextView displayNameView;

    ImageView icon;
    private ImageView arrowView;

    Button queryButton;

    CardAdapter adapter;

    OnItemSelectListener onItemSelectListener;
    View divider;

    public CardSpinner(Context context) {
        super(context);
        this.initView(null);
    }

    /**
     * Attribute index 0 is the title; an empty value keeps the layout's title.
     */
    private void setSpinnerStyle(TypedArray a) {
        String title = a.getString(0);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public SpinnerAdapter getAdapter() {
        return this.spinner.getAdapter();
    }

    public Object getSelectedItem() {
        return spinner.getSelectedItem();
    }

    public void setAdapter(CardAdapter adapter) {
        this.adapter = adapter;
        this.spinner.setAdapter(this.adapter);
        // Example: a null adapter or zero cards hide the display area, one card shows it without
        // the arrow, and two or more cards show both.
        if (this.adapter != null && this.adapter.getCount() != 0) {
            // a single card cannot be changed, so the arrow is hidden
            if (this.adapter.getCount() == 1) {
                arrowView.setVisibility(GONE);
            } else {
                arrowView.setVisibility(VISIBLE);
            }
            displayLayout.setVisibility(VISIBLE);
        } else {
            displayLayout.setVisibility(GONE);
        }
        // Runs on every call, even with a null adapter, and replaces the earlier item listener.
        bindSpinnerListener();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnQueryListener(View.OnClickListener listener) {
        this.queryButton.setOnClickListener(new ClickListenerWrapper(this, listener));
    }

    /**
     * Passes the index straight to the inner spinner, since this spinner has no hint entry to
     * offset.
     */
    public void setSelection(int index) {
        spinner.setSelection(index);
    }

    private void initView(AttributeSet attrs) {
        RelativeLayout.inflate(this.getContext(), R.layout.layout_card_spinner, this);
        titleView = findViewById(R.id.tv_card_title);
        displayLayout = findViewById(R.id.rl_card_display);
        spinner = findViewById(R.id.sp_items);
        icon = findViewById(R.id.iv_icon);
        arrowView = findViewById(R.id.iv_arrow);
        displayNameView = findViewById(R.id.tv_card_display_name);
        queryButton = findViewById(R.id.btn_query);
        divider = findViewById(R.id.view_line);

        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.CardSpinner, 0, 0);
            setSpinnerStyle(a);
            a.recycle();
        }

        // With zero or one card the click does nothing, which matches the hidden arrow.
        findViewById(R.id.container).setOnClickListener(v -> {
            if (adapter != null && adapter.getCount() > 1) {
                spinner.performClick();
            }
        });
    }

    public CardSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(attrs);
    }

    public CardSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(attrs);
    }

    private void bindSpinnerListener() {
        spinner.setOnItemSelectedListener(new CardSpinnerItemListener(this));
    }

    public interface OnItemSelectListener {
        void onNothingSelected();

        void onItemSelected(Object item);
    }
}
