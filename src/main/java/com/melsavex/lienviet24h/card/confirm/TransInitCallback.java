/*
 * Decides, from the payment-init response, whether the payment is sent at once or waits for an
 * OTP.
 */
package com.melsavex.lienviet24h.card.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransInitCallback extends ResultSubscriber<OtpSubmitResponse> {

    final CardConfirmPresenter presenter;

    TransInitCallback(CardConfirmPresenter source) {
        presenter = source;
    }

    @Override
    public void onSuccess(OtpSubmitResponse response) {
        // Stored before branching, because both the no-OTP requests and any later OTP requests
        // read it from the presenter.
        presenter.transId = response.getTransId();
        // Only the exact string "0" skips the OTP; any other status, null included, opens the OTP
        // screen.
        if ("0".equals(response.getOtpStatus())) {
            // Do immediate payment without otp.
            if (presenter.transaction.getViettel()) {
                presenter.requestTopup();
            } else {
                presenter.requestBuyCard();
            }
        } else {
            // Loading is hidden here only on the OTP branch; on the no-OTP branch the silent
            // callbacks hide it once the payment request completes.
            presenter.view.hideLoading();
            // Let user input otp!
            Bundle bundle = new Bundle();
            // The OTP screen receives the transaction id, the status and the challenge code under
            // these keys.
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", response.getOtpStatus());
            bundle.putString("challenge_code", response.getChallengeCode());
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
