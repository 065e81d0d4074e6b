/*
 * Handles the reply to a payment confirm request. On success the returned payment status is
 * written to the presenter's bill and the presenter moves on to its standing-order check. On
 * failure loading is hidden, OTP entry resumed and the error shown.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PaymentResultResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmStatusCallback extends ResultSubscriber<PaymentResultResponse> {
    final BillPayConfirmPresenter presenter;

    ConfirmStatusCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentResultResponse paymentResultResponse) {
        presenter.billInfo.setPaymentStatus(paymentResultResponse.getPaymentStatus());
        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingAndResumeOtp();
        presenter.showValidationMessage(e.code(), e.getMessage());
    }
}
