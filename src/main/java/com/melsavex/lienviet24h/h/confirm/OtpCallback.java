/*
 * Handles the reply to a payment confirmation that carries an OTP. Before completion and on
 * failure it hides the OTP screen's loading and resumes its timer. On success the return URL
 * becomes otpData and closeOtpScreen opens the success screen. A failure is shown on the OTP
 * screen, which then clears the entered code.
 */
package com.melsavex.lienviet24h.h.confirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PaymentReturnResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpCallback extends ResultSubscriber<PaymentReturnResponse> {

    final ConfirmPresenter presenter;

    OtpCallback(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.hideLoadingAndResumeOtp();
    }

    @Override
    public void onSuccess(PaymentReturnResponse response) {
        presenter.otpData = response.getPaymentReturnUrl();
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.hideLoadingAndResumeOtp();

        presenter.showOtpMessage(error.code(), error.getMessage());
    }
}
