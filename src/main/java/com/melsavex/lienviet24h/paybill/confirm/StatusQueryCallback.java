package com.melsavex.lienviet24h.paybill.confirm;

import com.melsavex.lienviet24h.model.response.PaymentStatusResponse2;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Same handling as PaymentStatusCallback, for PaymentStatusResponse2: store the status, then check
 * the standing order.
 */
class StatusQueryCallback extends ResultSubscriber<PaymentStatusResponse2> {

    final PaymentConfirmPresenter presenter;

    StatusQueryCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentStatusResponse2 response) {
        // Must be set before checkStandingOrder, since PaymentOptionCallback later tests it for
        // "R".
        presenter.transactionInfo.setPaymentStatus(response.getPaymentStatus());
        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoading();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }

}
