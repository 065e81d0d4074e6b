/*
 * Handles clicks on the fragment's title button, with throttling from its base class. If at least
 * one fingerprint is enrolled, it asks to disable when the feature is enabled and starts
 * registration when it is not. With no fingerprint enrolled it only shows a message.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class FingerprintButtonListener extends ThrottledClickListener {
  final FingerprintFragment fragment;

  FingerprintButtonListener(FingerprintFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(View view) {
    if (FingerprintAuthHelper.hasEnrolledFingerprint(fragment.getContext())) {
      // The flag is set by initData and FingerprintAuthCallback.onSuccess, and reset by
      // resetFingerprintUi.
      if (fragment.fingerprintEnabled) {
        fragment.showExpireDialog();
      } else {
        fragment.viewModel.registerFingerprint();
      }
    } else {
      fragment.showMessage(fragment.getString(R.string.authentication_nanager_no_fingerprint_enrolled));
    }
  }
}
