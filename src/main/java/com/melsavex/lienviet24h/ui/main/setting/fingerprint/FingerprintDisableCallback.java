/*
 * Listens to the confirm dialog from showExpireDialog. Confirming asks the presenter to expire the
 * fingerprint token, and cancelling changes nothing.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class FingerprintDisableCallback implements ActionListener {
  final FingerprintFragment fragment;

  FingerprintDisableCallback(FingerprintFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    fragment.viewModel.expireFingerprint();
  }
}
