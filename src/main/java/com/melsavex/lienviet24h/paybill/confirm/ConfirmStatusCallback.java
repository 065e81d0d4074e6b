/*
 * Receives the tuition payment status for the confirm flow. On failure it hides the loading state
 * and passes the error code and message to showOtpMessage.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import com.melsavex.lienviet24h.model.response.TuitionPaymentStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Same handling as PaymentStatusCallback, for TuitionPaymentStatusResponse: store the status, then check
 * the standing order.
 */
class ConfirmStatusCallback extends ResultSubscriber<TuitionPaymentStatusResponse> {

    final PaymentConfirmPresenter presenter;

    ConfirmStatusCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TuitionPaymentStatusResponse response) {
        // Stored before checkStandingOrder runs. PaymentOptionCallback reads this status and
        // treats "R" differently from every other value.
        presenter.transactionInfo.setPaymentStatus(response.getPaymentStatus());
        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoading();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }

}
