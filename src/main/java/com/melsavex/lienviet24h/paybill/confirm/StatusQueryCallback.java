/*
 * Handles the e-wallet to bank status reply in the confirm flow.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import com.melsavex.lienviet24h.model.response.EwalletToBankStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Same handling as PaymentStatusCallback, for EwalletToBankStatusResponse: store the status, then check
 * the standing order.
 */
class StatusQueryCallback extends ResultSubscriber<EwalletToBankStatusResponse> {

    final PaymentConfirmPresenter presenter;

    StatusQueryCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EwalletToBankStatusResponse response) {
        // Overwrites any status already on the shared transaction info.
        presenter.transactionInfo.setPaymentStatus(response.getPaymentStatus());
        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        // On failure nothing is written to transactionInfo. The loading state is hidden, and the
        // error code and message go to showOtpMessage.
        presenter.hideLoading();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }

}
