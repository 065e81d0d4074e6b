/*
 * Reads the accept response. An OTP status of "0" means the confirm call follows straight away.
 * Any other status opens the OTP screen with the transaction id, status and challenge code.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.ChallengeStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpStatusSubscriber extends ResultSubscriber<ChallengeStatusResponse> {
    final OtpPresenter presenter;

    OtpStatusSubscriber(OtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChallengeStatusResponse data) {
        // A null status also fails this test and leads to the OTP screen.
        boolean statusEquals = "0".equals(data.getOtpStatus());
        if (statusEquals) {
            this.presenter.confirmRequest();
            return;
        }
        presenter.view.hideLoading();
        // Open OTP.
        Bundle bundle = new Bundle();
        // Stored so that closeOtpScreen can pass it on to the success screen.
        this.presenter.transId = data.getTransId();
        bundle.putString("trans_id", data.getTransId());
        bundle.putString("otp_status", data.getOtpStatus());
        bundle.putString("challenge_code", data.getChallengeCode());
        presenter.view.openOtpScreen(bundle);
    }

    @Override
    public void onFailure(AppException error) {
        this.presenter.view.hideLoading();
        this.presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
