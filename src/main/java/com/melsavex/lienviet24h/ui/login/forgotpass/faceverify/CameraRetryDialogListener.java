/*
 * Handles the camera-failure dialog: confirming restarts the same camera view through the
 * fragment's binding, and cancelling goes back one fragment.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CameraRetryDialogListener implements ActionListener {

    final CameraEventListener parent;

    CameraRetryDialogListener(CameraEventListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.fragment.binding.cameraView.start();
    }

    @Override
    public void onCancel() {
        parent.fragment.getParentNavigator().onBackFragment();
    }
}
