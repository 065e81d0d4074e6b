/*
 * Handles the reply to an OTP step request on the payment confirm screen. It keeps the transaction
 * id on the presenter, then either submits the payment right away or asks the view to open the OTP
 * screen with the data that screen needs.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ChallengeCallback extends ResultSubscriber<OtpStepResponse> {

    final PaymentConfirmPresenter presenter;

    ChallengeCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() { this.presenter.view.hideLoading(); }

    @Override
    public void onSuccess(OtpStepResponse response) {
        // Stored on the presenter before the branch, so it is set whether or not an OTP is asked
        // for.
        presenter.otpToken = response.getTransId();
        // Only the exact string "0" skips the OTP. A null or any other status goes to the OTP
        // screen.
        if ("0".equals(response.getOtpStatus())) {
            // If OTP is not required at all we do not ask user to enter a OTP.
            presenter.submitPayment(null);
        } else {
            // Now, open the OTP screen.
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
