/*
 * Handles the initiation reply: it stores the transaction id on the presenter, then either
 * confirms the transfer directly or opens the OTP screen with the challenge details.
 */
package com.melsavex.lienviet24h.otp.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmTransactionCallback extends ResultSubscriber<OtpStepResponse> {

    final ConfirmOtpPresenter presenter;

    ConfirmTransactionCallback(ConfirmOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpStepResponse result) {
        presenter.transactionId = result.getTransId();
        String otpStatus = result.getOtpStatus();
        // Only status "0" skips the OTP step and confirms at once; any other value, null included,
        // opens the OTP screen.
        if("0".equals(otpStatus)) {
            presenter.confirmWalletTransfer();
        } else {
            // Open OTP Screen
            presenter.view.hideLoading();

            // The OTP screen receives the id, status and challenge code under these keys.
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transactionId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", result.getChallengeCode());

            presenter.view.openOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
