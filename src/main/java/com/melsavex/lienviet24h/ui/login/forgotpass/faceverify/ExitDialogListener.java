/*
 * Answers the final verification error alert: confirming leaves through onBackAllFragments rather
 * than going back one step, and cancel does nothing.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ExitDialogListener implements ActionListener {

    final FaceVerifyFragment fragment;

    ExitDialogListener(FaceVerifyFragment fragment) {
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
