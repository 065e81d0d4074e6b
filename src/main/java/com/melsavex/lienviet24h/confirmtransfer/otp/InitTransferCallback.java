/*
 * Handles the reply to the init request. It stores the returned transId on the presenter, then
 * either submits straight away with an empty OTP or hides loading and asks the view to open the
 * OTP popup. On failure it hides loading and routes the error through the presenter.
 */
package com.melsavex.lienviet24h.confirmtransfer.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitTransferCallback extends ResultSubscriber<OtpStatusResponse> {
    final ConfirmTransferPresenter presenter;

    InitTransferCallback(ConfirmTransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final OtpStatusResponse response) {
        presenter.transId = response.getTransId();
        String otpStatus = response.getOtpStatus();
        // Any status other than "0", including null, opens the popup; the bundle carries the
        // transId, the status and the challenge code.
        if ("0".equals(otpStatus)) {
            presenter.transferViaCitad("");
        } else {
            presenter.view.hideLoading();

            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", response.getChallengeCode());
            //Show popup otp
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
