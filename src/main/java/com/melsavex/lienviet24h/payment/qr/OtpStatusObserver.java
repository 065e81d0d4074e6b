/*
 * Handles the OTP status reply for a QR payment. It saves the transaction id in presenter.refCode,
 * then either confirms the payment directly or opens the OTP screen with the id, status and
 * challenge.
 */
package com.melsavex.lienviet24h.payment.qr;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.QrPaymentOtpStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpStatusObserver extends ResultSubscriber<QrPaymentOtpStatusResponse> {

    final QrPaymentPresenter presenter;

    OtpStatusObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(QrPaymentOtpStatusResponse response) {
        presenter.refCode = response.getTransId();
        String otpStatus = response.getOtpStatus();
        // Status "0" skips the OTP screen and confirms at once, keeping the loading state up; any
        // other status, including null, hides the loading state and asks for an OTP.
        if ("0".equals(otpStatus)) {
            presenter.confirmQrPayment();
        } else {
            presenter.view.hideLoading();
            Bundle data = new Bundle();
            data.putString("trans_id", presenter.refCode);
            data.putString("otp_status", otpStatus);
            data.putString("challenge_code", response.getChallengeCode());
            presenter.view.openOtpScreen(data);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.validateAndShow(exception.code(), exception.getMessage());
    }
}
