/*
 * Answers the leave-verification dialog opened by confirmCancel: confirming goes back one
 * fragment, and cancelling does nothing, so the camera screen stays.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CancelBackListener implements ActionListener {

    final FaceVerifyFragment fragment;

    CancelBackListener(FaceVerifyFragment fragment) {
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
