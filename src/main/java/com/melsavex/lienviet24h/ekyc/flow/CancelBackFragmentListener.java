/*
 * Confirming goes back one screen through the parent navigator, the same as BackFragmentListener;
 * cancelling leaves the face screen open and the flow unchanged.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CancelBackFragmentListener implements ActionListener {

    final FaceDetectorFragment fragment;

    CancelBackFragmentListener(FaceDetectorFragment fragment) {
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
