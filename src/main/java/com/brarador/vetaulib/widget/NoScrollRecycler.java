/*
 * A RecyclerView that ignores drag gestures and measures itself tall enough to lay out all of its
 * items, then writes that height into its layout params.
 */
package com.brarador.vetaulib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecycler extends RecyclerView {

    public NoScrollRecycler(Context context) {
        super(context);
    }

    public NoScrollRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecycler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_MOVE events are consumed without reaching the list or its children, so there is
        // no drag scrolling; down and up events still pass, so taps work.
        if (ev.getAction() == MotionEvent.ACTION_MOVE)
            return true;
        else
            return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Measure with the largest possible height so every item is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size that fits in the low 30 bits a
        // MeasureSpec keeps for size, with the top two bits holding the mode.
        super.onMeasure(widthSpec, expandSpec);
        getLayoutParams().height = getMeasuredHeight();
    }
}
