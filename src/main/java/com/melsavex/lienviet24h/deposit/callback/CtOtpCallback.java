/*
 * Handles the reply to an OTP-step request for a transfer. It records the returned transaction id
 * on the shared TransferOtpPresenter. It then either continues the transfer at once or hides the
 * loader and opens the OTP screen with the challenge data. A failure hides the loader and passes
 * the error code and message to the presenter.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpStepResponse;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CtOtpCallback extends ResultSubscriber<OtpStepResponse> {
    final TransferOtpPresenter presenter;
    final FeeRequest sessionHolder;

    CtOtpCallback(TransferOtpPresenter presenter, FeeRequest sessionHolder) {
        this.presenter = presenter;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public void onSuccess(OtpStepResponse result) {
        // The id is stored before branching, so both the follow-up transfer call and the OTP
        // bundle read the same value.
        presenter.transId = result.getTransId();
        String otpStatus = result.getOtpStatus();
        // Only a status of exactly "0" skips the OTP screen; null or any other value falls to the
        // else branch.
        if ("0".equals(otpStatus)) {
            // Product code "CT" goes to the internal transfer; every other code goes to the
            // e-wallet-to-bank transfer.
            if ("CT".equals(presenter.transferData.getProductCode())) {
                presenter.transferInternalNoNote();
            } else {
                presenter.transferEwalletToBank();
            }
        } else {
            presenter.view.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", result.getChallengeCode());
            // Unlike the other OTP callbacks, this bundle also carries the client time taken from
            // the request object passed in at construction.
            bundle.putString("zonedClientTime", sessionHolder.getAccountTrans().getZonedClientTime());
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException result) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(result.code(), result.getMessage());
    }
}
