/*
 * Alert-dialog listener for the image confirmation step. Confirming finishes the step with a
 * success result only when finishOnConfirm was set, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ekyc.imageconfirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/** Dialog listener that optionally finishes the step when confirmed. */
class ExitOnConfirmListener implements ActionListener {
  final ImageConfirmFragment fragment;
  final boolean finishOnConfirm;

  ExitOnConfirmListener(ImageConfirmFragment fragment, boolean finishOnConfirm) {
    this.fragment = fragment;
    this.finishOnConfirm = finishOnConfirm;
  }

  @Override
  public void onConfirm() {
    if (finishOnConfirm) {
      fragment.finishStep();
    }
  }

  @Override
  public void onCancel() {}
}
