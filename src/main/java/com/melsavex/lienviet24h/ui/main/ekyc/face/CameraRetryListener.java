/*
 * Handles the camera-failure dialog that FaceCameraListener shows. Confirm restarts the fragment's
 * camera view, reached through the parent listener. Cancel goes back one fragment.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CameraRetryListener implements ActionListener {
    final FaceCameraListener parent;

    CameraRetryListener(FaceCameraListener faceCameraListener) {
        this.parent = faceCameraListener;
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
