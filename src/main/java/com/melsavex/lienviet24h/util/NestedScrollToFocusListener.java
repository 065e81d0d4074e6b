/*
 * Layout listener that scrolls a NestedScrollView to its bottom after each layout while the
 * EditText has focus. It unregisters itself at the first layout pass after focus is lost.
 */
package com.melsavex.lienviet24h.util;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

final class NestedScrollToFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EditText editText;
    final NestedScrollView scrollView;

    NestedScrollToFocusListener(EditText editText, NestedScrollView scrollView) {
        this.editText = editText;
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        if (editText.hasFocus()) {
            // Distance from the viewport's bottom to the last child's bottom plus padding: bottom
            // 1500, padding 20, scrollY 300 and height 1000 give 220.
            int delta = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                    + scrollView.getPaddingBottom() - (scrollView.getScrollY()
                    + scrollView.getHeight());
            scrollView.smoothScrollBy(0, delta);
        } else {
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
