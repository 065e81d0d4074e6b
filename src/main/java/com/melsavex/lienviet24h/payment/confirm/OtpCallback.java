/*
 * Handles the bill promotion response by storing its bill list on the presenter and handing the
 * same list to the view.
 */
package com.melsavex.lienviet24h.payment.confirm;

import com.melsavex.lienviet24h.model.response.BillPromoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpCallback extends ResultSubscriber<BillPromoResponse> {

    final PaymentConfirmPresenter presenter;

    OtpCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Loading is hidden here before completion, and onFailure also hides it itself before
        // showing the message.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BillPromoResponse response) {
        presenter.bills = response.getBillInfo();
        presenter.view.showMethods(response.getBillInfo());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(e.code(), e.getMessage());
    }
}
