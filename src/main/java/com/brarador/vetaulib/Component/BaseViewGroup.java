/*
 * Base LinearLayout that stores its Context for subclasses and asks them to supply getLayoutId;
 * nothing here inflates a layout. The three attribute-taking constructors store the context
 * through setContext, while the one-argument constructor leaves the field null until setContext is
 * called.
 */
package com.brarador.vetaulib.Component;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseViewGroup extends LinearLayout {

    protected Context context;

    protected abstract int getLayoutId();

    public BaseViewGroup(Context context) { super(context); }
    protected void setContext(Context context) {
        this.context = context;
    }

    public BaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setContext(context);
    }
}
