/*
 * Watches the picker's bottom sheet and closes the screen once the sheet reaches the hidden state,
 * so dragging it away acts like back; slide progress is ignored.
 */
package com.melsavex.lienviet24h.ui.paythebill.choosenetwork;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

class ChooseNetworkSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final ChooseNetworkActivity activity;
    ChooseNetworkSheetCallback(ChooseNetworkActivity activity){
        this.activity = activity;
    }
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if(newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.closeScreen();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
