/*
 * The OTP-screen counterpart of PayCreditCallback: hideLoadingResumeOtp replaces hideLoading, and
 * a successful SimpleAckResponse closes the OTP screen instead of returning a result.
 */
package com.melsavex.lienviet24h.card.confirm2;

import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PayCreditRetryCallback extends ResultSubscriber<SimpleAckResponse> {
    final CardPaymentPresenter presenter;

    PayCreditRetryCallback(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.hideLoadingResumeOtp();
    }

    @Override
    public void onSuccess(SimpleAckResponse response) {
        this.presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.hideLoadingResumeOtp();
        // Errors are shown on the OTP side through showOtpMessage, with loading hidden first.
        this.presenter.showOtpMessage(e.code(), e.getMessage());
    }
}
