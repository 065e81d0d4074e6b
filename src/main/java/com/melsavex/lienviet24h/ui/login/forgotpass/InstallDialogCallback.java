package com.melsavex.lienviet24h.ui.login.forgotpass;

import android.content.Intent;
import android.net.Uri;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Shown when the wallet app is installed but too old to take over the reset. Confirm opens its
 * store listing; cancel leaves the screen as it is.
 */
class InstallDialogCallback implements ActionListener {

  final ForgotPasswordActivity activity;

  InstallDialogCallback(ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Override public void onConfirm() {
    // startActivity throws when nothing handles market links; the dialog then just closes.
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.product.FenreRex")));
    } catch (Exception e) {
    }
  }

  @Override public void onCancel() {
  }
}
