/*
 * Handles the payment status reply by storing its status on the shared transaction info and then
 * calling checkStandingOrder.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import com.melsavex.lienviet24h.model.response.PaymentStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class StatusUpdateCallback extends ResultSubscriber<PaymentStatusResponse> {

    final PaymentConfirmPresenter presenter;

    StatusUpdateCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentStatusResponse response) {
        presenter.transactionInfo.setPaymentStatus(response.getPaymentStatus());
        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        // On failure no status is stored and no standing-order check runs. The error is shown
        // through showOtpMessage instead.
        presenter.hideLoading();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }

}
