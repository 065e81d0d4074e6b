/*
 * Handles the payment result fetched once the card page reaches its callback. A CANCEL cause marks
 * the presenter as canceled and sends a cancel request. Any other result goes to transfer with the
 * NAPAS result and amount. Request errors go to notifyResult.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import com.melsavex.lienviet24h.model.response.PaymentResult;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CheckResultCallback extends ResultSubscriber<PaymentResult> {

    final NapasPresenterImpl presenter;

    CheckResultCallback(NapasPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentResult result) {
        // The null check covers results with no error part. Those, and any cause other than
        // CANCEL, go to transfer.
        if (result.getError() != null && "CANCEL".equals(result.getError().getCause())) {
            presenter.canceled = true;
            presenter.cancelTransaction();
        } else {
            presenter.transfer(result.getNapasResult(), result.getVpcAmount());
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.notifyResult(e.code(), e.getMessage());
    }
}
