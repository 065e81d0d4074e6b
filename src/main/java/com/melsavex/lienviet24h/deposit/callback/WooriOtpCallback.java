/*
 * Handles a challenge acknowledgement for a deposit. It stores the transaction id, then confirms
 * the deposit directly when the status is "0". Otherwise it opens the OTP screen with the
 * challenge data and an extra flag that marks this flow.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.ChallengeAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class WooriOtpCallback extends ResultSubscriber<ChallengeAckResponse> {
    final TransferOtpPresenter presenter;

    WooriOtpCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChallengeAckResponse result) {
        presenter.transId = result.getTransId();
        String otpStatus = result.getOtpStatus();
        if ("0".equals(otpStatus)) {
            // Status "0" means no OTP entry is needed here, so the deposit is confirmed
            // immediately.
            presenter.confirmDepositNoNote();
        } else {
            presenter.view.hideLoading();
            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", result.getChallengeCode());
            // This is the only OTP bundle in these callbacks that sets a boolean flag, so the OTP
            // screen can tell this flow apart from the others.
            bundle.putBoolean("wooriBank", true);
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException result) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(result.code(), result.getMessage());
    }
}
