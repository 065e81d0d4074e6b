/*
 * Handles the capture screen's cancel dialog: confirming asks the fragment's parent navigator to
 * back out of all fragments, while cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackAllCallback implements ActionListener {
    final FaceCaptureFragment fragment;

    BackAllCallback(FaceCaptureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {

    }
}
