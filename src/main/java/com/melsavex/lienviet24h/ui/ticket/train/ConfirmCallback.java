/*
 * Handles the payment-check reply for the presenter. A success moves straight on to the result
 * screen through navigateToResult, and a failure hides the loading indicator and hands the error
 * code and message to showMessageIfInvalid, which decides what to display.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmCallback extends ResultSubscriber<PaymentCheckResponse> {
    private final TrainTicketPaymentPresenter presenter;

    ConfirmCallback(TrainTicketPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentCheckResponse response) {
        presenter.navigateToResult();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
