/*
 * Listens to the notify dialog from FingerprintFragment.showNotify. Confirming closes the screen
 * only when shouldClose is true, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class FingerprintDialogCallback implements ActionListener {
  final FingerprintFragment fragment;
  final boolean shouldClose;

  FingerprintDialogCallback(FingerprintFragment fragment, boolean shouldClose) {
    this.fragment = fragment;
    this.shouldClose = shouldClose;
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    if (shouldClose) {
      fragment.onBack();
    }
  }
}
