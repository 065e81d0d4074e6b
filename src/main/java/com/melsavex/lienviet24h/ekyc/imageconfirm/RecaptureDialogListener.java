/*
 * Alert-dialog listener that, on confirm, closes the confirmation step and reopens the image
 * detector with the shared session, set to the side the error names; cancel does nothing.
 */
package com.melsavex.lienviet24h.ekyc.imageconfirm;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorFragment;

/** Dialog listener that redirects to the capture detector screen. */
class RecaptureDialogListener implements ActionListener {
  final ImageConfirmFragment fragment;
  final String imageType;

  RecaptureDialogListener(ImageConfirmFragment fragment, String imageType) {
    this.fragment = fragment;
    this.imageType = imageType;
  }

  @Override
  public void onConfirm() {
    // "ALL" and "OCR_FRONT_IMAGE" restart from the front. showRecaptureDialog creates this
    // listener only for three values, so the else branch handles "OCR_BACK_IMAGE" and restarts on
    // the back. The session object is changed in place, so the new detector gets the updated side.
    if ("ALL".equals(imageType) || "OCR_FRONT_IMAGE".equals(imageType)) {
      fragment.finishStep();
      fragment.ekycSession.setActionCode(OcrImageSide.front);
      ImageDetectorFragment restartFragment =
          ImageDetectorFragment.newInstance(fragment.ekycSession);
      fragment.getParentNavigator().goToFragment(R.id.fl_native, restartFragment, null);
    } else {
      fragment.finishStep();
      fragment.ekycSession.setActionCode(OcrImageSide.back);
      ImageDetectorFragment restartFragment =
          ImageDetectorFragment.newInstance(fragment.ekycSession);
      fragment.getParentNavigator().goToFragment(R.id.fl_native, restartFragment, null);
    }
  }

  @Override
  public void onCancel() {}
}
