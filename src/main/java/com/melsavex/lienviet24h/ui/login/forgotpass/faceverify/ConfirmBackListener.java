/*
 * Answers the alert from showEkycError: confirming goes back one fragment, while cancel has no
 * effect.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ConfirmBackListener implements ActionListener {

    final FaceVerifyFragment fragment;

    ConfirmBackListener(FaceVerifyFragment fragment) {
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
