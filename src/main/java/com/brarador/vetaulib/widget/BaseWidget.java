/*
 * Abstract LinearLayout that inflates a layout chosen by the subclass into itself and then lets
 * the subclass bind its child views. Every constructor stores the context and runs the same setup,
 * and setData is an empty hook a subclass may override to receive a list of T.
 */
package com.brarador.vetaulib.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public abstract class BaseWidget<T> extends LinearLayout{

    protected Context context;

    public BaseWidget(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BaseWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    /**
     * Runs from the base constructors, so getLayoutId and bindViews execute before any subclass
     * field initializers; inflating with attachToRoot false and then calling addView nests the
     * inflated root as one child of this view.
     */
    protected void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, false);
        addView(view);
        bindViews();
    }

    protected abstract int getLayoutId();

    protected abstract void bindViews();

    public void setData(List<T> list) {}
}
