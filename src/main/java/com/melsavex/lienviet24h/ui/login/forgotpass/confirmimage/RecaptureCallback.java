/*
 * Listener for the recapture dialog that sends the user back to image capture for the side named
 * by the error code.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.ImageDetectFragment;

class RecaptureCallback implements ActionListener {
    final ConfirmImageFragment owner;
    final String action;

    RecaptureCallback(ConfirmImageFragment fragment, String error) {
        this.owner = fragment;
        this.action = error;
    }

    @Override
    public void onConfirm() {
        // ALL and OCR_FRONT_IMAGE restart at the front side; any other code, including
        // OCR_BACK_IMAGE and null, goes to the back side. Either way the confirm screen is
        // finished first, and the shared state's side is set before the detect fragment is
        // created.
        if (!"ALL".equals(action) && !"OCR_FRONT_IMAGE".equals(action)) {
            owner.popBackStack();
            owner.actionState.setActionCode(OcrImageSide.back);
            ImageDetectFragment detectFragment = ImageDetectFragment.newInstance(owner.actionState);
            owner.getParentNavigator().goToFragment(R.id.fl_forgot_pass, detectFragment, null);
        } else {
            owner.popBackStack();
            owner.actionState.setActionCode(OcrImageSide.front);
            ImageDetectFragment detectFragment = ImageDetectFragment.newInstance(owner.actionState);
            owner.getParentNavigator().goToFragment(R.id.fl_forgot_pass, detectFragment, null);
        }
    }

    @Override
    public void onCancel() {
    }
}
