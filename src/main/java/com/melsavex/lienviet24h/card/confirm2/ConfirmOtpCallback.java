/*
 * Handles a prepaid OTP-challenge reply: the transaction id is saved on the presenter, then the
 * flow either goes straight to transferToPrepaidCard or stops loading and opens the OTP screen.
 * Failures hide loading and show the error code and message.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.PrepaidCardOtpConfirmResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmOtpCallback extends ResultSubscriber<PrepaidCardOtpConfirmResponse> {
    final CardPaymentPresenter presenter;

    ConfirmOtpCallback(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PrepaidCardOtpConfirmResponse response) {
        // Stored in transId so that the next call and the OTP bundle share this transaction id.
        this.presenter.transId = response.getTransId();
        String otpStatus = response.getOtpStatus();
        // Only otp_status "0" skips the OTP step; any other value, null included, sends trans_id,
        // otp_status and challenge_code to showOtp.
        if ("0".equals(otpStatus)) {
            this.presenter.transferToPrepaidCard();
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
