/*
 * Gives every RecyclerView item the same pixel padding on all four sides, read from a dimension
 * resource when the decoration is built. Neighbours add their offsets, so a spacing of 8 px leaves
 * a 16 px gap between two items.
 */
package com.melsavex.lienviet24h.paybill.thebill;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(Context context, int spacingResId) {
        this(context.getResources().getDimensionPixelSize(spacingResId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
