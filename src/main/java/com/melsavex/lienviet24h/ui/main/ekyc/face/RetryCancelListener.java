/*
 * Dialog listener: confirming runs updateSelectedActions on the fragment again, and cancelling
 * pops all fragments through the parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.ekyc.face;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class RetryCancelListener implements ActionListener {
    final FaceDetectorFragment fragment;

    RetryCancelListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onConfirm() {
        fragment.updateSelectedActions();
    }

    @Override
    public void onCancel() {
        fragment.getParentNavigator().onBackAllFragments();

    }

    }
