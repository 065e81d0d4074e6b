package com.melsavex.lienviet24h.widget.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>Finds the first visible adapter position in a RecyclerView.</p>
 */
public class FirstVisibleFinder {

    /**
     * The layout manager is read once here, so a layout manager set on the RecyclerView later is
     * not seen.
     */
    final RecyclerView recyclerView;
    final RecyclerView.LayoutManager layoutManager;

    FirstVisibleFinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    /**
     * <p> Create new instance of FirstVisibleFinder. </p>
     *
     * @param recyclerView the RecyclerView to track
     * @throws java.lang.NullPointerException if the input parameter is null
     */
    public static FirstVisibleFinder create(RecyclerView recyclerView) {
        if(recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }

        return new FirstVisibleFinder(recyclerView);
    }

    /**
     * <p>Returns the adapter position of the first child that is at least partly visible,
     * searching from the lowest child index.</p>
     *
     * @return first visible position or -1 if there aren't items in the RecyclerView
     */
    public int getFirstVisiblePosition() {
        // Any overlap counts as visible. With no children the search returns null, which gives
        // NO_POSITION (-1).
        View child = findVisibleChild(0, layoutManager.getChildCount(), false, true);
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    /**
     * Walks child indices from fromIndex toward toIndex, with toIndex excluded, and goes backwards
     * when toIndex is smaller. acceptPartiallyVisible only matters when completelyVisible is true.
     */
    View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        // The helper is picked by which direction the layout manager scrolls.
        if (layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        final int start = helper.getStartAfterPadding();
        final int end = helper.getEndAfterPadding();
        final int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int childEnd = helper.getDecoratedEnd(child);
            // The comparisons are strict, so a child that only touches an edge does not count as
            // visible.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        // Returns null when no child qualified.
        return partiallyVisible;
    }
}
