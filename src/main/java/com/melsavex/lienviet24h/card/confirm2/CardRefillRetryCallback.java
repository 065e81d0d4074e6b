/*
 * Like CardRefillCallback for a SimpleAckResponse reply, but reports through the presenter's
 * OTP-side methods: hideLoadingResumeOtp ends loading and success calls closeOtpScreen.
 */
package com.melsavex.lienviet24h.card.confirm2;

import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardRefillRetryCallback extends ResultSubscriber<SimpleAckResponse> {
    final CardPaymentPresenter presenter;

    CardRefillRetryCallback(CardPaymentPresenter presenter) {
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
        // Errors go to showOtpMessage rather than showMessage, after loading is hidden again.
        this.presenter.showOtpMessage(e.code(), e.getMessage());
    }
}
