/*
 * Recapture-dialog handler for upload errors. Both branches close the confirm and capture screens,
 * set the side on the shared ekycInfo and open a new capture screen. ALL and OCR_FRONT_IMAGE
 * restart at the front; any other code, which from showError can only be OCR_BACK_IMAGE, shoots
 * the back again.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.FaceCaptureFragment;

class RetakeCallback implements ActionListener {
    final ConfirmFragment fragment;
    final String actionCode;

    RetakeCallback(final ConfirmFragment fragment, final String actionCode) {
        this.fragment = fragment;
        this.actionCode = actionCode;
    }

    @Override
    public void onConfirm() {
        // ekycInfo keeps the action error that showError stored, and after the new upload
        // ConfirmResultCallback reads it to choose the next step.
        if("ALL".equals(actionCode) || "OCR_FRONT_IMAGE".equals(actionCode)) {
            fragment.retake();
            fragment.ekycInfo.setActionCode(OcrImageSide.front);
            FaceCaptureFragment frontCapture = FaceCaptureFragment.newInstance(fragment.ekycInfo);
            fragment.getParentNavigator().goToFragment(R.id.fl_native, frontCapture, null);
        } else {
            fragment.retake();
            fragment.ekycInfo.setActionCode(OcrImageSide.back);
            FaceCaptureFragment frontCapture = FaceCaptureFragment.newInstance(fragment.ekycInfo);
            fragment.getParentNavigator().goToFragment(R.id.fl_native, frontCapture, null);
        }
    }

    @Override
    public void onCancel() {

    }
}
