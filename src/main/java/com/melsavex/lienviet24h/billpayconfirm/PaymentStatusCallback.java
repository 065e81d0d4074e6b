/*
 * Handles a payment status detail reply. On success the returned status is written to the
 * presenter's bill and the standing-order check runs. It defines no onBeforeComplete of its own,
 * so loading is hidden and OTP resumed here only on failure, together with the error message.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PaymentStatusCallback extends ResultSubscriber<PaymentStatusDetail> {
    final BillPayConfirmPresenter presenter;

    PaymentStatusCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PaymentStatusDetail paymentStatusDetail) {
        // update status for checking
        presenter.billInfo.setPaymentStatus(paymentStatusDetail.getPaymentStatus());
        presenter.checkStandingOrder();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingAndResumeOtp();
        presenter.showValidationMessage(e.code(), e.getMessage());
    }
}
