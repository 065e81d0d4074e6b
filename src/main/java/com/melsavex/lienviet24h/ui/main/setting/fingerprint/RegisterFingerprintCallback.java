/*
 * Handles the registration token response. The token is encrypted and passed to the view, which
 * stores it and starts the fingerprint prompt. On failure loading is hidden and the error goes
 * through the presenter's message rule.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.TokenResponse;
import com.melsavex.lienviet24h.util.CipherHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RegisterFingerprintCallback extends ResultSubscriber<TokenResponse> {
  final FingerprintPresenterImpl presenter;

  RegisterFingerprintCallback(FingerprintPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(TokenResponse tokenResponse) {
    // A new CipherHelper is created and initialized with the presenter's context for each response
    // before encrypting.
    final CipherHelper cipherHelper = new CipherHelper();
    cipherHelper.init(presenter.context);
    final String encryptedData = cipherHelper.encrypt(
      "fenrerex", tokenResponse.getToken());
    presenter.view.saveFingerprintToken(encryptedData);
    // Loading is hidden only after saveFingerprintToken returns, so it stays visible while the
    // credentials are stored.
    presenter.view.hideLoading();
  }

  @Override
  public void onFailure(AppException exception) {
    presenter.view.hideLoading();
    presenter.showMessageIfNeeded(exception.code(), exception.getMessage());
  }
}
