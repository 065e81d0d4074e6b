/*
 * RecyclerView that measures itself at its full content height instead of the parent's height
 * limit. It writes that height into its layout params, so it can sit inside another scrolling
 * container without scrolling on its own.
 */
package com.brarador.vetaulib.Component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NestScrollListView extends RecyclerView {
    public NestScrollListView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits the size bits of a MeasureSpec. With
        // AT_MOST, the content can grow to its natural height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        getLayoutParams().height = getMeasuredHeight();
    }

    public NestScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
