/*
 * Builds the toolbar from layout_ekyc_toolbar with a back button, a title and a guide button. All
 * three constructors pass through initViews, which inflates the layout into this view and finds
 * the children. After that, callers attach click listeners to the two buttons and set the title
 * text.
 */
package com.melsavex.lienviet24h.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavex.lienviet24h.R;

public class EKYCToolbar extends RelativeLayout {

    private Context context;

    private FrameLayout backButton;

    private TextView title;

    private FrameLayout guideButton;

    public EKYCToolbar(Context context) {
        super(context);
        this.initViews(context, null, 0);
    }

    public EKYCToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs, 0);
    }

    public EKYCToolbar(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.initViews(context, attrs, defStyleAttrs);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Using this as the root places the inflated views inside the toolbar, which the lookups
        // below rely on.
        inflate(context, R.layout.layout_ekyc_toolbar, this);
        backButton = findViewById(R.id.fl_back);
        title = findViewById(R.id.tv_title);
        guideButton = findViewById(R.id.fl_guide);
    }

    /**
     * The listener goes straight onto the back button with no wrapping, so each click reaches it
     * directly.
     */
    public void setOnBackClickListener(OnClickListener onClickListener) {
        backButton.setOnClickListener(onClickListener);
    }

    public void setOnGuideClickListener(OnClickListener onClickListener) {
        guideButton.setOnClickListener(onClickListener);
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }
}
