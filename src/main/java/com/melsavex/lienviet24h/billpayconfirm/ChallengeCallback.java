/*
 * Handles the reply to an OTP challenge confirm request for the bill-pay confirm presenter. It
 * stores the returned transaction id on the presenter, then either confirms the payment at once or
 * opens the OTP entry screen with the challenge data. Loading is hidden and OTP resumed before
 * completion and again on failure, where the error message is shown.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpConfirmResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ChallengeCallback extends ResultSubscriber<OtpConfirmResponse> {
    final BillPayConfirmPresenter presenter;

    ChallengeCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingAndResumeOtp();
    }

    @Override
    public void onSuccess(OtpConfirmResponse otpConfirmResponse) {
        presenter.otpCode = otpConfirmResponse.getTransId();
        // A status of exactly "0" means no code entry is needed, so confirmWithOtp runs with a
        // null code. Any other status, null included, opens the OTP screen with the transaction
        // id, status and challenge code.
        if ("0".equals(otpConfirmResponse.getOtpStatus())) {
            presenter.confirmWithOtp(null);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.otpCode);
            bundle.putString("otp_status", otpConfirmResponse.getOtpStatus());
            bundle.putString("challenge_code", otpConfirmResponse.getChallengeCode());
            presenter.view.openNextScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingAndResumeOtp();
        presenter.showValidationMessage(e.code(), e.getMessage());
    }
}
