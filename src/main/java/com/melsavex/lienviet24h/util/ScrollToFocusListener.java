/*
 * Layout listener for a ScrollView. While the EditText is focused, each layout pass scrolls so the
 * content's bottom edge is in view, and the first pass without focus unregisters the listener.
 */
package com.melsavex.lienviet24h.util;

import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ScrollView;

final class ScrollToFocusListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EditText editText;
    final ScrollView scrollView;

    ScrollToFocusListener(EditText editText, ScrollView scrollView) {
        this.editText = editText;
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        if (editText.hasFocus()) {
            // A negative delta scrolls up; with no child, getChildAt returns null and this line
            // throws.
            int delta = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                    + scrollView.getPaddingBottom() - (scrollView.getScrollY()
                    + scrollView.getHeight());
            scrollView.smoothScrollBy(0, delta);
        } else {
            scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
