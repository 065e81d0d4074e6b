/*
 * Handles the reply of a payment step that carries an empty body. Loading is hidden before
 * completion, success tells the presenter to close the OTP screen, and failure goes to
 * validateAndShow.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.model.response.EmptyPaymentResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProceedObserver extends ResultSubscriber<EmptyPaymentResponse> {

    final QrPaymentPresenter presenter;

    ProceedObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EmptyPaymentResponse response) {
        // No data is read from the response; only reaching success matters.
        presenter.notifyCloseOtpScreen();
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.validateAndShow(exception.code(), exception.getMessage());
    }
}
