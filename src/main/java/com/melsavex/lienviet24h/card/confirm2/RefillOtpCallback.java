/*
 * Processes an OtpChallengeResponse by saving its transaction id on the presenter, then either
 * calling payCreditCard at once or stopping loading and showing the OTP screen. On failure it
 * hides loading and passes the error code and message to showMessage.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpChallengeResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RefillOtpCallback extends ResultSubscriber<OtpChallengeResponse> {
    final CardPaymentPresenter presenter;

    RefillOtpCallback(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpChallengeResponse response) {
        // Kept in transId because both the next request and the OTP bundle need this
        // transaction id.
        this.presenter.transId = response.getTransId();
        String otpStatus = response.getOtpStatus();
        // Status "0" is the only one that bypasses OTP entry; every other status, a null one too,
        // leads to the OTP bundle instead.
        if ("0".equals(otpStatus)) {
            this.presenter.payCreditCard();
        } else {
            this.presenter.view.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", this.presenter.transId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", response.getChallengeCode());
            this.presenter.view.showOtp(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        this.presenter.showMessage(e.code(), e.getMessage());
    }
}
