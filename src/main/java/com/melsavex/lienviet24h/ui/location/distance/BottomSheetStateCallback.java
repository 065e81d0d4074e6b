/*
 * Ends the distance screen through the fragment's dismissSheet when the bottom sheet reaches the
 * hidden state.
 */
package com.melsavex.lienviet24h.ui.location.distance;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Closes the distance screen once the bottom sheet is hidden.
 */
class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    final DistanceFragment fragment;

    BottomSheetStateCallback(DistanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Dragging, settling, collapsed and expanded states are ignored; only a fully hidden sheet
        // closes the screen.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismissSheet();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
