/*
 * Observer for a payment step retried from the OTP screen. Loading and errors go through the
 * presenter's notify methods instead of the view, and success closes the OTP screen.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.model.response.EmptyPaymentResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RetryProceedObserver extends ResultSubscriber<EmptyPaymentResponse> {

    final QrPaymentPresenter presenter;

    RetryProceedObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.notifyHideLoading();
    }

    @Override
    public void onSuccess(EmptyPaymentResponse data) {
        presenter.notifyCloseOtpScreen();
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.notifyHideLoading();
        // Failure is reported as an OTP message carrying both the code and the text.
        presenter.notifyOtpMessage(exception.code(), exception.getMessage());
    }
}
