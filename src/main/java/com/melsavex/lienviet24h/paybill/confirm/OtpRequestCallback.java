/*
 * Handles the OTP request reply with the same branching as the challenge reply. The transaction id
 * is kept on the presenter, a status of "0" submits the payment at once, and any other status
 * opens the OTP screen.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpRequestCallback extends ResultSubscriber<OtpSubmitResponse> {

    final PaymentConfirmPresenter presenter;

    OtpRequestCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() { this.presenter.view.hideLoading(); }

    @Override
    public void onSuccess(OtpSubmitResponse response) {
        presenter.otpToken = response.getTransId();
        if ("0".equals(response.getOtpStatus())) {
            // If OTP is not required at all we do not ask user to enter a OTP.
            presenter.submitPayment(null);
        } else {
            // Carries the transaction id, the raw OTP status and the challenge code to the OTP
            // screen.
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.otpToken);
            bundle.putString("otp_status", response.getOtpStatus());
            bundle.putString("challenge_code", response.getChallengeCode());
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(e.code(), e.getMessage());
    }

}
