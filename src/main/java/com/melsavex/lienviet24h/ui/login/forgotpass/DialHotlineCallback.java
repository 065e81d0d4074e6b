/*
 * Button actions for the call dialog: confirming opens the phone dialer through the activity, and
 * cancelling closes the forgot-password screen.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DialHotlineCallback implements ActionListener {

  final ForgotPasswordActivity activity;

  DialHotlineCallback(ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm() {
    activity.dialHotline();
  }

  @Override public void onCancel() {
    activity.finish();
  }
}
