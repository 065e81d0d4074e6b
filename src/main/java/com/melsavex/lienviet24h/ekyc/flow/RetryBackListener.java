/*
 * Dialog handler for a failed verification: confirming filters the collected faces again, and
 * cancelling leaves the whole face flow.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class RetryBackListener implements ActionListener {

    final FaceDetectorFragment fragment;

    RetryBackListener(FaceDetectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.filterFaces();
    }

    @Override
    public void onCancel() {
        fragment.getParentNavigator().onBackAllFragments();
    }

}
