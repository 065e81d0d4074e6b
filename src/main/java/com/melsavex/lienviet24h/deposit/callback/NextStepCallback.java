/*
 * Handles the OTP check for a transfer to another bank by card. It stores the returned transaction
 * id on the presenter. A status of "0" sends the card transfer straight away; any other status
 * hides the loader and opens the OTP screen with the id, status and challenge code.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtherBankCardOtpCheckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class NextStepCallback extends ResultSubscriber<OtherBankCardOtpCheckResponse> {
    final TransferOtpPresenter presenter;

    NextStepCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtherBankCardOtpCheckResponse result) {
        // Stored first so sendOtherBankByCard and the OTP bundle both see the new id.
        presenter.transId = result.getTransId();
        String otpStatus = result.getOtpStatus();
        // A null status goes to the OTP screen, because the check compares against the literal.
        if ("0".equals(otpStatus)) {
            presenter.sendOtherBankByCard();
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
