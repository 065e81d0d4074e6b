package com.melsavex.lienviet24h.widget.recyclerview;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A {@link LinearSmoothScroller} that snaps the start position of a view to the start of the
 * visible area.
 */
public class StartSnapScroller extends LinearSmoothScroller {
    public StartSnapScroller(Context context) {
        super(context);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Delegates unchanged to LinearSmoothScroller.
        return super.computeScrollVectorForPosition(targetPosition);
    }

    /**
     * Only vertical scrolls snap the target's start to the start of the area. Horizontal scrolls
     * keep the default preference.
     */
    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
