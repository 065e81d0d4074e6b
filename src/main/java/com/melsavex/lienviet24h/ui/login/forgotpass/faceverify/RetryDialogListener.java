/*
 * Answers the retryable verification error: confirming resends the same captured images through
 * submitCapturedImages, and cancelling leaves through onBackAllFragments.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class RetryDialogListener implements ActionListener {

    final FaceVerifyFragment fragment;

    RetryDialogListener(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.submitCapturedImages();
    }

    @Override
    public void onCancel() {
        fragment.getParentNavigator().onBackAllFragments();
    }
}
