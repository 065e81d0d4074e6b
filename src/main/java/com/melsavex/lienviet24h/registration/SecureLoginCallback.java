/*
 * Handles the reply to the secure-login request that follows a confirmed OTP. A code of "0" or
 * "ESM-1240" counts as success; any other code, or a failed request, is shown on the OTP screen.
 */
package com.melsavex.lienviet24h.registration;

import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SecureLoginCallback extends ResultSubscriber<LoginResponse> {
    final RegistrationPresenter presenter;

    SecureLoginCallback(RegistrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoading();
    }

    @Override
    public void onSuccess(LoginResponse result) {
        final LoginResponse info = (LoginResponse) result;
        if ("0".equals(info.getCode())
                || "ESM-1240".equals(info.getCode())) {
            // Success
            presenter.savePasswordLength();
            // The password length and profile are stored before onLoginSuccess closes the OTP
            // screen and opens the success page.
            presenter.saveProfile(info);
            presenter.onLoginSuccess(info.getMessage());
        } else {
            // Failure
            presenter.showOtpMessage(info.getCode(), info.getMessage());
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoading();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }
}
