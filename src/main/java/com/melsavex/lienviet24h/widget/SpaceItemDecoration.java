/*
 * Adds a fixed bottom gap, in pixels, below RecyclerView items.
 */
package com.melsavex.lienviet24h.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int bottomSpacing;

    public SpaceItemDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }

    /**
     * The RecyclerView must have an adapter, or requireNonNull throws. Example: with 5 items,
     * positions 0 to 3 get bottomSpacing and position 4 gets none.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item except the last one gets spacing below it.
        if (parent.getChildAdapterPosition(view) != Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1) {
            outRect.bottom = bottomSpacing;
        }
    }
}
