/*
 * Handles the OTP-step reply for a bank-to-e-wallet transfer. It saves the transaction id on the
 * presenter, then calls transferBankToEwallet when the status is "0". Otherwise it shows the OTP
 * screen with the id, status and challenge code. A failure hides the loader and lets the presenter
 * decide whether to show the message.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpCallback extends ResultSubscriber<OtpStepResponse> {
    final TransferOtpPresenter presenter;

    OtpCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpStepResponse result) {
        presenter.transId = result.getTransId();
        String otpStatus = result.getOtpStatus();
        // Any status other than "0", null included, needs the user to enter an OTP.
        if ("0".equals(otpStatus)) {
            presenter.transferBankToEwallet();
        } else {
            presenter.view.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", result.getChallengeCode());
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException result) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(result.code(), result.getMessage());
    }
}
