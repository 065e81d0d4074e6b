package com.melsavex.lienviet24h.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A {@link LinearSmoothScroller} that scrolls a given item to the center of the
 * visible view area.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int start, int end, int boxStart, int boxEnd, int snapPreference) {
        // Example: a child at 100..300 in a box at 0..1000 has center 200 against 500, so dt is
        // 300. snapPreference is ignored, so every target ends up centered.
        int childCenter = start + (end - start) / 2;
        int containerCenter = boxStart + (boxEnd - boxStart) / 2;
        int scrollAmount = containerCenter - childCenter;
        return scrollAmount;
    }
}
