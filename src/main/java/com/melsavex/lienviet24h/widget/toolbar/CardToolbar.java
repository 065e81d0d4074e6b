/*
 * Builds a toolbar view from layout_custom_card_toolbar with a back button, a title, a filter
 * button and a change-style button. Every constructor calls initViews, which inflates the layout
 * into this RelativeLayout and looks up the child views once. Callers then attach their own click
 * listeners to the three buttons, set the title text, and turn the change-style icon.
 */
package com.melsavex.lienviet24h.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavex.lienviet24h.R;

public class CardToolbar extends RelativeLayout {

    private FrameLayout backButton;

    private TextView title;

    private FrameLayout changeStyleButton;

    private ImageView changeStyleIcon;

    private FrameLayout filterButton;

    public CardToolbar(Context context) {
        super(context);
        this.initViews(context, null, 0);
    }

    public CardToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs, 0);
    }

    public CardToolbar(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.initViews(context, attrs, defStyleAttrs);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById calls below can see them.
        inflate(context, R.layout.layout_custom_card_toolbar, this);
        backButton = findViewById(R.id.fl_back);
        title = findViewById(R.id.tv_title);
        filterButton = findViewById(R.id.fl_filter);
        changeStyleButton = findViewById(R.id.fl_change_style);
        changeStyleIcon = findViewById(R.id.iv_change_style);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setOnFilterClickListener(OnClickListener listener) {
        filterButton.setOnClickListener(listener);
    }

    public void setOnChangeStyleClickListener(OnClickListener listener) {
        changeStyleButton.setOnClickListener(listener);
    }

    /**
     * Only the text changes. The view's visibility and other properties are left untouched.
     */
    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    /**
     * The angle is in degrees and replaces any earlier rotation rather than adding to it. For
     * example, calling this with 180 twice leaves the icon at 180 degrees.
     */
    public void rotateChangeStyleIcon(int rotation) {
        changeStyleIcon.setRotation(rotation);
    }
}
