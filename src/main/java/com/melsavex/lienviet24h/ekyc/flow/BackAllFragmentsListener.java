/*
 * Sends the user back out of the whole face step when a confirm dialog is accepted, by asking the
 * parent navigator to close every fragment; cancelling does nothing.
 */
package com.melsavex.lienviet24h.ekyc.flow;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackAllFragmentsListener implements ActionListener {

    final FaceDetectorFragment fragment;

    BackAllFragmentsListener(FaceDetectorFragment fragment) {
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
