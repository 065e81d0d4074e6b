/*
 * Receives the result of the expire-token request from FingerprintPresenterImpl.expireFingerprint
 * and updates the presenter's view. On success the fingerprint controls return to their off state
 * and stored credentials are cleared. On failure loading is hidden and the error goes through the
 * presenter's message rule.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.TokenResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ExpireFingerprintCallback extends ResultSubscriber<TokenResponse> {
  final FingerprintPresenterImpl presenter;

  ExpireFingerprintCallback(FingerprintPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(TokenResponse object) {
    presenter.view.resetFingerprintUi();
  }

  @Override
  public void onFailure(AppException exception) {
    presenter.view.hideLoading();
    presenter.showMessageIfNeeded(exception.code(), exception.getMessage());
  }
}
