/*
 * Handles the OTP confirmation result. On success it records the payment status on the shared bill
 * and chains into the standing-order check, whose callback hides loading. On failure it hides
 * loading and shows the error on the OTP screen.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import com.melsavex.lienviet24h.model.response.PaymentStatusDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmPaymentCallback extends ResultSubscriber<PaymentStatusDetail> {

  final BillConfirmPresenter presenter;

  ConfirmPaymentCallback(BillConfirmPresenter billConfirmPresenter) {
    super();

    this.presenter = billConfirmPresenter;
  }

  @Override
  public void onSuccess(PaymentStatusDetail response) {
    presenter.bill.setPaymentStatus(response.getPaymentStatus());
    presenter.checkStandingOrder();
  }

  @Override
  public void onFailure(AppException e) {
    presenter.hideLoading();
    presenter.showOtpMessage(e.code(), e.getMessage());
  }
}
