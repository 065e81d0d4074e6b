/*
 * Button actions for the info dialog: confirming closes the forgot-password screen, while
 * cancelling does nothing and leaves it open.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class FinishDialogCallback implements ActionListener {

  final ForgotPasswordActivity activity;

  FinishDialogCallback(ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm() {
    activity.finish();
  }

  @Override public void onCancel() {
  }
}
