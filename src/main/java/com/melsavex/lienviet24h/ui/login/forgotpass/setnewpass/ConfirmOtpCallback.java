/*
 * Handles the OTP confirmation result: success closes the OTP screen and continues to the success
 * step, while failure hides loading, which also resumes the OTP countdown, and broadcasts the
 * error code and message to the OTP screen.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import com.melsavex.lienviet24h.model.response.CloseAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmOtpCallback extends ResultSubscriber<CloseAckResponse> {
    final SetNewPassPresenterImpl presenter;

    ConfirmOtpCallback(SetNewPassPresenterImpl presenterImpl) {
        this.presenter = presenterImpl;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.hideLoading();
    }

    @Override
    public void onSuccess(CloseAckResponse response) {
        this.presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException exc) {
        this.presenter.hideLoading();
        this.presenter.broadcastOtpMessage(exc.code(), exc.getMessage());
    }
}
