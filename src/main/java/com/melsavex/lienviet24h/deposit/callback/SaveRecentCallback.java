/*
 * Handles the OTP-resend style reply for a transfer to another bank by account number. It saves
 * the transaction id on the presenter. Status "0" continues with sendOtherBankByAccount; any other
 * status hides the loader and opens the OTP screen with the id, status and challenge code.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpResendResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SaveRecentCallback extends ResultSubscriber<OtpResendResponse> {
    final TransferOtpPresenter presenter;

    SaveRecentCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpResendResponse result) {
        // Kept on the presenter so the account transfer or a later OTP submission uses this id.
        presenter.transId = result.getTransId();
        String otpStatus = result.getOtpStatus();
        // Only "0" skips the OTP prompt; null or other codes open it.
        if ("0".equals(otpStatus)) {
            presenter.sendOtherBankByAccount();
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
