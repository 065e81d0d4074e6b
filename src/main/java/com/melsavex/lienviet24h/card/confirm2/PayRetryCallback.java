/*
 * The OTP-screen counterpart of PayCallback for a SubmitResponse: loading ends through
 * hideLoadingResumeOtp, and success calls closeOtpScreen rather than returnResult.
 */
package com.melsavex.lienviet24h.card.confirm2;

import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PayRetryCallback extends ResultSubscriber<SubmitResponse> {
    final CardPaymentPresenter presenter;

    PayRetryCallback(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.hideLoadingResumeOtp();
    }

    @Override
    public void onSuccess(SubmitResponse response) {
        this.presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.hideLoadingResumeOtp();
        // Failures are reported with showOtpMessage after hideLoadingResumeOtp runs again.
        this.presenter.showOtpMessage(e.code(), e.getMessage());
    }
}
