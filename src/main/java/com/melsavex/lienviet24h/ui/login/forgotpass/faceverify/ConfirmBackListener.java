package com.melsavex.lienviet24h.ui.login.forgotpass.faceverify;

import com.melsavex.lienviet24h.dialog.DialogListener;

/**
 * Confirm goes back one fragment only, unlike ExitDialogListener; cancel does nothing.
 */
class ConfirmBackListener implements DialogListener {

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
