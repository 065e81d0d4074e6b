/*
 * Dialog action listener: confirming calls onBackAllFragments on the fragment's parent navigator,
 * and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CloseListener implements ActionListener {
    final FaceDetectorFragment fragment;

    CloseListener(FaceDetectorFragment fragment) {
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
