/*
 * Returns the user to the previous screen when a confirm dialog is accepted, through the parent
 * navigator's single-step back; cancelling leaves the screen as it is.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackFragmentListener implements ActionListener {
    final FaceDetectorFragment fragment;
    BackFragmentListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {

    }
}
