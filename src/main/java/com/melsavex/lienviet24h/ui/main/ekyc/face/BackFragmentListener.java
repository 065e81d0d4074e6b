/*
 * Dialog action listener: confirming asks the fragment's parent navigator to go back one fragment,
 * and cancelling leaves everything as it is.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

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
