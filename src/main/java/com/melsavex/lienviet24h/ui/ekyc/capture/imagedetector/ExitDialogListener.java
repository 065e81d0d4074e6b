/*
 * Handles the image detector's exit confirmation: confirming pops the owning fragment's screen,
 * and cancelling leaves capture running.
 */
package com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ExitDialogListener implements ActionListener {
    final ImageDetectorFragment owner;

    ExitDialogListener(ImageDetectorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {
    }
}
