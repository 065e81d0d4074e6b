/*
 * Handles the OTP confirmation result. On success it saves the returned package and identity data
 * before notifying and navigating, so the success screen sees updated account state. On failure it
 * hides loading and shows the error on the OTP screen, which also clears the entered code.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb.confirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.IdentifyPackageResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AuthenConfirmVerifyCallback extends ResultSubscriber<IdentifyPackageResponse> {
    final AuthenConfirmPresenter presenter;

    AuthenConfirmVerifyCallback(AuthenConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoading();
    }

    @Override
    public void onSuccess(IdentifyPackageResponse response) {
        presenter.saveUserInfo(response);
        presenter.notifyConfirmed();
    }

    @Override
    public void onFailure(AppException appException) {
        presenter.hideLoading();
        presenter.showOtpMessage(appException.code(), appException.getMessage());
    }
}
