/*
 * Handles the reply to the init-transfer request and decides whether an OTP is needed: the trans
 * id is stored on the presenter for the later transfer requests, then status "0" sends the
 * transfer at once without an OTP, while any other status opens the OTP screen with the trans id,
 * status and challenge code.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtherBankCardOtpCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferCallback extends ResultSubscriber<OtherBankCardOtpCheckResponse> {

    final ConfirmPresenterImpl presenter;

    TransferCallback(ConfirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtherBankCardOtpCheckResponse response) {
        // cache trans id
        presenter.transId = response.getTransId();
        String otpStatus = response.getOtpStatus();
        if ("0".equals(otpStatus)) {
            presenter.transferByCard();
            return;
        }
        // Loading is hidden only on this branch; on the "0" branch it stays shown until
        // AmountCallback finishes.
        presenter.view.hideLoading();
        Bundle data = new Bundle();
        data.putString("trans_id", presenter.transId);
        data.putString("otp_status", otpStatus);
        data.putString("challenge_code", response.getChallengeCode());
        presenter.view.showOtpScreen(data);
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(ex.code(), ex.getMessage());
    }
}
