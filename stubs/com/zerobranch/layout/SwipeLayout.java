// Stand-in for zerobranch's SwipeLayout (com.zerobranch:SwipeLayout, not served here): the top child slides left to show the first child behind it.
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean rightOpen;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getDraggedView() && getRightView() != null;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getRightWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getRightWidth(), Math.min(0, left));
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -getRightWidth() / 2);
                rightOpen = open;
                dragHelper.settleCapturedViewAt(open ? -getRightWidth() : 0, releasedChild.getTop());
                invalidate();
            }
        });
    }

    private View getDraggedView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getRightView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int getRightWidth() {
        View right = getRightView();
        return right != null ? right.getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View rightView = getRightView();
        if (rightView != null) {
            int width = rightView.getMeasuredWidth();
            rightView.layout(getWidth() - width, rightView.getTop(), getWidth(), rightView.getBottom());
        }
        View dragged = getDraggedView();
        if (dragged != null && rightOpen) {
            dragged.offsetLeftAndRight(-getRightWidth() - dragged.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    public boolean isRightOpen() {
        return rightOpen;
    }

    public void openRight() {
        moveTo(-getRightWidth());
        rightOpen = true;
    }

    public void close() {
        moveTo(0);
        rightOpen = false;
    }

    private void moveTo(int left) {
        View dragged = getDraggedView();
        if (dragged == null) {
            return;
        }
        if (dragHelper.smoothSlideViewTo(dragged, left, dragged.getTop())) {
            postInvalidateOnAnimation();
        }
    }
}
