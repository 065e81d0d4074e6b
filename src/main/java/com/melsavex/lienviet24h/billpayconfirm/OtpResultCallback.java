/*
 * Handles the reply to an OTP submission. It stores the returned transaction id, then a status of
 * "0" confirms through confirmWithOtp with a null code. Any other status reopens the OTP screen
 * with the transaction id, status and challenge code. Loading is hidden before completion and on
 * failure, where the error message is shown.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpSubmitResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpResultCallback extends ResultSubscriber<OtpSubmitResponse> {
    final BillPayConfirmPresenter presenter;

    OtpResultCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpSubmitResponse otpSubmitResponse) {
        presenter.otpCode = otpSubmitResponse.getTransId();
        if ("0".equals(otpSubmitResponse.getOtpStatus())) {
            presenter.confirmWithOtp(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.otpCode);
            bundle.putString("otp_status", otpSubmitResponse.getOtpStatus());
            bundle.putString("challenge_code", otpSubmitResponse.getChallengeCode());
            presenter.view.openNextScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationMessage(e.code(), e.getMessage());
    }
}
