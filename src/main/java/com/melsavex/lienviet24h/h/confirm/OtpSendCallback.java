/*
 * Handles the reply to a payment confirmed without an OTP. Loading is hidden before completion and
 * on failure, and a failure goes through showError. On success the return URL is stored as otpData
 * before closeOtpScreen opens the success screen.
 */
package com.melsavex.lienviet24h.h.confirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PaymentReturnResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpSendCallback extends ResultSubscriber<PaymentReturnResponse> {

    final ConfirmPresenter presenter;

    OtpSendCallback(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentReturnResponse response) {
        presenter.otpData = response.getPaymentReturnUrl();
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
