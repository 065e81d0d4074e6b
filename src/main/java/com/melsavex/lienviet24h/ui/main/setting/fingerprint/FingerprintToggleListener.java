/*
 * Handles clicks on the fragment's icon, with throttling from its base class. It follows the same
 * rule as the title button: enrolled and enabled opens the disable confirmation, enrolled and
 * disabled starts registration, and no enrolled fingerprint shows a message.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class FingerprintToggleListener extends ThrottledClickListener {
  final FingerprintFragment fragment;

  FingerprintToggleListener(FingerprintFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(View view) {
    if (FingerprintAuthHelper.hasEnrolledFingerprint(fragment.getContext())) {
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
