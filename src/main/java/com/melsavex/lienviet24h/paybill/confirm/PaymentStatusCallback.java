/*
 * Takes the payment result reply for the confirm flow, records its payment status on the shared
 * transaction info, and then starts the standing-order check. On failure it hides the loading
 * state and shows the error through showOtpMessage.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PaymentStatusCallback extends ResultSubscriber<PaymentResultResponse> {

    final PaymentConfirmPresenter presenter;

    PaymentStatusCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentResultResponse response) {
        presenter.transactionInfo.setPaymentStatus(response.getPaymentStatus());
        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoading();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }

}
