/*
 * Callbacks, beyond BaseView, that the fingerprint presenter and its request callbacks use to
 * drive the screen.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface FingerprintView extends BaseView {
  void saveFingerprintToken(String token);
  void resetFingerprintUi();
  void onBack();
}
