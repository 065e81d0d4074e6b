/*
 * Handles the acknowledgement of an OTP request. It stores the returned transaction id on the
 * presenter. A status of "0" pays at once through payViaOtherGateway with a null code; any other
 * status opens the OTP screen with the transaction id, status and challenge code. Loading is
 * hidden before completion and on failure, where the error is shown.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpRequestCallback extends ResultSubscriber<OtpAckResponse> {
    final BillPayConfirmPresenter presenter;

    OtpRequestCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpAckResponse otpAckResponse) {
        presenter.otpCode = otpAckResponse.getTransId();
        if ("0".equals(otpAckResponse.getOtpStatus())) {
            presenter.payViaOtherGateway(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.otpCode);
            bundle.putString("otp_status", otpAckResponse.getOtpStatus());
            bundle.putString("challenge_code", otpAckResponse.getChallengeCode());
            presenter.view.openNextScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationMessage(e.code(), e.getMessage());
    }
}
