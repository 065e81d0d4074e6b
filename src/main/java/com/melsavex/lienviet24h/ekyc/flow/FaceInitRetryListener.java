/*
 * Handles the camera-failure dialog: retry restarts the camera view through the fragment's
 * binding, and cancel goes back one screen.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.binding.EKYCBinding;
import com.melsavex.lienviet24h.callbacks.ActionListener;

class FaceInitRetryListener implements ActionListener {

    final FaceCameraEventListener parent;

    FaceInitRetryListener(FaceCameraEventListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        ((EKYCBinding) parent.fragment.binding).cameraView.start();
    }

    @Override
    public void onCancel() {
        parent.fragment.getParentNavigator().onBackFragment();
    }
}
