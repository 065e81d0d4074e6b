/*
 * Dialog action listener: confirming calls onBackAllFragments on the fragment's parent navigator,
 * and cancelling is a no-op.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ExitListener implements ActionListener {
    final FaceDetectorFragment fragment;

    ExitListener(FaceDetectorFragment fragment) {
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
