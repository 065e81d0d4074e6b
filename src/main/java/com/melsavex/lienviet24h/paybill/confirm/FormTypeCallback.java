/*
 * Handles the Vietlott OTP submit reply. It keeps the transaction id on the presenter, then either
 * submits the payment with no OTP or asks the view to open the OTP screen.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.VietlottOtpSubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Same OTP-or-submit branching for VietlottOtpSubmitResponse. Here the OTP screen bundle uses the keys
 * "item" and "form-type" in place of "trans_id" and "otp_status".
 */
class FormTypeCallback extends ResultSubscriber<VietlottOtpSubmitResponse> {

    final PaymentConfirmPresenter presenter;

    FormTypeCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() { this.presenter.view.hideLoading(); }

    @Override
    public void onSuccess(VietlottOtpSubmitResponse otpSubmitResponse) {
        presenter.otpToken = otpSubmitResponse.getTransId();
        // Only the exact string "0" skips the OTP. A null or any other status opens the OTP screen
        // and is carried under "form-type".
        if ("0".equals(otpSubmitResponse.getOtpStatus())) {
            presenter.submitPayment(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("item", presenter.otpToken);
            bundle.putString("form-type", otpSubmitResponse.getOtpStatus());
            bundle.putString("challenge_code", otpSubmitResponse.getChallengeCode());
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        // The error code and message go to showMessageIfInvalid. Neither a submit nor the OTP
        // screen follows.
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }

}
