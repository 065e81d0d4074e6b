/*
 * Handles the e-payment session reply: it stores the transaction id on the presenter. When the OTP
 * status is "0" it confirms at once; otherwise it hides loading and opens the OTP screen with the
 * id, status and challenge code. Failures hide loading and go through showError.
 */
package com.melsavex.lienviet24h.h.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.ChallengeReplyResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class EPaymentCallback extends ResultSubscriber<ChallengeReplyResponse> {

    final ConfirmPresenter presenter;

    EPaymentCallback(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChallengeReplyResponse response) {
        // Kept for confirmEPayment or submitOtp, whichever follows, since both send it again.
        presenter.transactionId = response.getTransId();
        // OTP status "0": confirm directly without the OTP screen
        if ("0".equals(response.getOtpStatus())) {
            presenter.confirmEPayment();
        } else {
            presenter.view.hideLoading();
            Bundle extras = new Bundle();
            extras.putString("trans_id", response.getTransId());
            extras.putString("otp_status", response.getOtpStatus());
            extras.putString("challenge_code", response.getChallengeCode());

            presenter.view.showOtp(extras);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
