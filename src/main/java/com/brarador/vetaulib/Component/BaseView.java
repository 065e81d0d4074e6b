/*
 * Base for compound widgets. Each constructor stores the context and then inflates the subclass's
 * getLayoutId() layout, adds it as a child of this LinearLayout and calls onViewsAdded so the
 * subclass can look up its views. All of this runs inside the superclass constructor, so subclass
 * field initializers have not run yet when onViewsAdded executes.
 */
package com.brarador.vetaulib.Component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseView<T> extends LinearLayout {


    private Context context;
    // Inflate layout của lớp con rồi thêm vào view này
    protected void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(this.getLayoutId(), this, false);
        addView(view);
        onViewsAdded();
    }

    protected abstract void onViewsAdded();

    protected abstract int getLayoutId();

    public BaseView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    @SuppressLint("NewApi")
    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @SuppressLint("NewApi")
    public BaseView(Context context, AttributeSet attrs, int defStyleAttr,
                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    /**
     * Both text methods are empty defaults: setText does nothing, and getText returns an empty
     * string unless a subclass overrides it.
     */
    public void setText(String text) {
    }
    public String getText() { return ""; }
}
