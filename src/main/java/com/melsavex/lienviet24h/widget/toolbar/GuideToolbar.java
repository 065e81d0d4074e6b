/*
 * Builds a toolbar from layout_toolbar_guide with a back button, a title and a guide button with a
 * replaceable icon. The constructors route to initViews, which inflates the layout into this view
 * and finds each child. Unlike listeners set directly on a view, the caller's listeners here are
 * wrapped in GuideBackClickListener and GuideGuideClickListener. Those wrappers extend
 * ThrottledClickListener and forward clicks to the caller from onThrottledClick. The back button
 * can be removed with GONE, while the guide button is disabled by making it INVISIBLE and
 * unclickable.
 */
package com.melsavex.lienviet24h.widget.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavex.lienviet24h.R;

public class GuideToolbar extends RelativeLayout {

    private Context context;

    private FrameLayout backButton;

    private TextView title;

    private ImageView guideIcon;

    private FrameLayout guideButton;

    public GuideToolbar(Context context) {
        super(context);
        this.initViews(context, null, 0);
    }

    public GuideToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs, 0);
    }

    public GuideToolbar(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.initViews(context, attrs, defStyleAttrs);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Inflating with this as parent puts the layout's views under this toolbar, so
        // findViewById below can resolve them.
        inflate(context, R.layout.layout_toolbar_guide, this);
        backButton = findViewById(R.id.fl_back);
        title = findViewById(R.id.tv_title);
        guideButton = findViewById(R.id.fl_guide);
        guideIcon = findViewById(R.id.iv_guide);
    }

    public void setOnBackClickListener(OnClickListener onClickListener) {
        // A new wrapper is built on every call, so the latest listener replaces any earlier one.
        backButton.setOnClickListener(new GuideBackClickListener(this, onClickListener));
    }

    public void setOnGuideClickListener(OnClickListener onClickListener) {
        guideButton.setOnClickListener(new GuideGuideClickListener(this, onClickListener));
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    public void setBackVisible(boolean isVisible) {
        // Passing false uses GONE, so the back button also gives up its space.
        backButton.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setGuideIcon(Drawable guideIconDrawable) {
        guideIcon.setImageDrawable(guideIconDrawable);
    }

    public void setGuideButtonDisabled(boolean isDisabled) {
        // INVISIBLE keeps the guide button's slot in the layout, and setEnabled(false) also blocks
        // its clicks.
        guideButton.setVisibility(isDisabled ? INVISIBLE : VISIBLE);
        guideButton.setEnabled(!isDisabled);
    }
}
