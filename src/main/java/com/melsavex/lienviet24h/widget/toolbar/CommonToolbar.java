/*
 * Builds a toolbar from layout_custom_common_toolbar with a back button, a title and a close
 * button whose icon can be swapped. Any of the three constructors leads to initViews, which
 * inflates the layout into this view and keeps the child views in fields. The caller wires click
 * listeners to the two buttons, sets the title and icon, and chooses how each button is hidden.
 * Hiding uses GONE, which frees the button's space. Disabling the back button uses INVISIBLE and
 * also turns off clicks.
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

public class CommonToolbar extends RelativeLayout {

    private FrameLayout backButton;

    private TextView title;

    private FrameLayout closeButton;

    private ImageView closeIcon;

    public CommonToolbar(Context context) {
        super(context);
        this.initViews(context, null, 0);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs, 0);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        this.initViews(context, attrs, defStyleAttrs);
    }

    private void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout is inflated with this as its parent, so the child lookups that follow find
        // views inside this toolbar.
        inflate(context, R.layout.layout_custom_common_toolbar, this);
        backButton = findViewById(R.id.fl_back);
        title = findViewById(R.id.tv_title);
        closeButton = findViewById(R.id.fl_close);
        closeIcon = findViewById(R.id.iv_close);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    /**
     * The drawable replaces the close button's image only; the button's listener and visibility
     * stay as they were.
     */
    public void setCLoseIcon(Drawable drawable) {
        closeIcon.setImageDrawable(drawable);
    }

    public void setCloseButtonHidden(boolean isHidden) {
        // With GONE, the close button takes no space, so the layout can shift the other children.
        closeButton.setVisibility(isHidden ? GONE : VISIBLE);
    }

    public void setBackButtonHidden(boolean isHidden) {
        backButton.setVisibility(isHidden ? GONE : VISIBLE);
    }

    public void setBackButtonDisabled(boolean isDisabled) {
        // INVISIBLE keeps the button's space so the title does not move. setEnabled(false)
        // additionally stops a disabled back button from taking clicks.
        backButton.setVisibility(isDisabled ? INVISIBLE : VISIBLE);
        backButton.setEnabled(!isDisabled);
    }

    public void setCloseButtonDisabled(boolean isDisabled) {
        closeButton.setVisibility(isDisabled ? VISIBLE : INVISIBLE);
        closeButton.setEnabled(isDisabled);
    }

}
