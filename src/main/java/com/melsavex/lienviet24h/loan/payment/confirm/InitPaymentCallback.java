/*
 * Handles the init response. It saves the transaction id, then either confirms straight away or
 * hides loading and opens the OTP screen with the id, OTP status and challenge code in a Bundle.
 * On error it hides loading and passes the code and message to showMessage.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitPaymentCallback extends ResultSubscriber<OtpCheckResponse> {

    final ConfirmLoanPresenterImpl presenter;

    InitPaymentCallback(ConfirmLoanPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpCheckResponse response) {
        // Stored first because both branches need it: submitConfirm puts it in the request header,
        // and the OTP screen receives it as "trans_id".
        presenter.transactionId = response.getTransId();
        String otpStatus = response.getOtpStatus();
        // Status "0": confirm right away without the OTP screen
        if ("0".equals(otpStatus)) {
            presenter.submitConfirm(null);
            return;
        }

        presenter.view.hideLoading();
        Bundle extras = new Bundle();
        extras.putString("trans_id", presenter.transactionId);
        extras.putString("otp_status", otpStatus);
        extras.putString("challenge_code", response.getChallengeCode());
        presenter.view.showOtpScreen(extras);
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showMessage(exception.code(), exception.getMessage());
    }
}
