/*
 * Handles the payment-init result. It hides loading, stores the transaction id on the presenter,
 * and then either confirms straight away or opens the OTP screen. Failures go to the presenter's
 * general error handling.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitPaymentCallback extends ResultSubscriber<OtpConfirmResponse> {

  final BillConfirmPresenter presenter;

  InitPaymentCallback(BillConfirmPresenter billConfirmPresenter) {
    super();

    this.presenter = billConfirmPresenter;
  }

  @Override
  public void onBeforeComplete() {
    presenter.hideLoading();
  }

  @Override
  public void onSuccess(OtpConfirmResponse response) {
    presenter.transId = response.getTransId();

    // OTP status "0" confirms at once with a null OTP. Any other status, including null, opens the
    // OTP screen with the transId, status and challenge code.
    if ("0".equals(response.getOtpStatus())) {
      presenter.submitOtp(null);
    } else {
      Bundle bundle = new Bundle();
      bundle.putString("trans_id", presenter.transId);
      bundle.putString("otp_status", response.getOtpStatus());
      bundle.putString("challenge_code", response.getChallengeCode());
      presenter.view.showOtp(bundle);
    }
  }

  @Override
  public void onFailure(AppException e) {
    presenter.hideLoading();
    presenter.showErrorMessage(e.code(), e.getMessage());
  }
}
