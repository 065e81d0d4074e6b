/*
 * Handles the init-top-up response. It stores the transaction id on the presenter, then either
 * submits the top-up at once or hides loading and opens the OTP screen with the id, the OTP status
 * and the challenge code. On failure it hides loading and passes the error to presenter.showError.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpPendingResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitTopupCallback extends ResultSubscriber<OtpPendingResponse> {
    final ConfirmPresenter presenter;

    InitTopupCallback(ConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // com.melsavex.lienviet24h.util.api.ResultSubscriber
    public void onSuccess(OtpPendingResponse response) {
        // Stored before branching, because both the direct top-up and the OTP screen read
        // presenter.transId.
        this.presenter.transId = response.getTransId();
        String otpStatus = response.getOtpStatus();
        if ("0".equals(otpStatus)) {
            // no OTP step: submit the top-up right away
            this.presenter.requestTopup(null);
            return;
        }
        // Any status other than "0", including null, leads to the OTP screen.
        this.presenter.view.hideLoading();
        Bundle data = new Bundle();
        data.putString("trans_id", this.presenter.transId);
        data.putString("otp_status", otpStatus);
        data.putString("challenge_code", response.getChallengeCode());
        this.presenter.view.showOtpScreen(data);
    }


    @Override // com.melsavex.lienviet24h.util.api.ResultSubscriber
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        this.presenter.showError(appException.code(), appException.getMessage());
    }
}
