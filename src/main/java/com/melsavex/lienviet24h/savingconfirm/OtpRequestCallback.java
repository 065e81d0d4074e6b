/*
 * Handles the init response by recording transId on the presenter, then either opening the account
 * at once or hiding loading and asking the view for the OTP screen. A failure hides loading and
 * shows the error.
 */
package com.melsavex.lienviet24h.savingconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpRetryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpRequestCallback extends ResultSubscriber<OtpRetryResponse> {
    final ConfirmSavingPresenterImpl presenter;

    OtpRequestCallback(ConfirmSavingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpRetryResponse data) {
        // Saved before the branch because openSavingAccount reads it on both paths, now or after
        // the OTP is typed.
        presenter.transId = data.getTransId();
        String otpStatus = data.getOtpStatus();
        // Status "0" skips OTP and keeps the loading shown for the open call. Any other status,
        // including null, goes to the OTP screen with these three extras.
        if ("0".equals(otpStatus)) {
            // Don't need OTP. Proceed the account creation
            presenter.openSavingAccount(null);
        } else {
            // Navigate to otp confirm screen
            presenter.view.hideLoading();

            Bundle extras = new Bundle();
            extras.putString("trans_id", presenter.transId);
            extras.putString("otp_status", otpStatus);
            extras.putString("challenge_code", data.getChallengeCode());
            presenter.view.showOtpScreen(extras);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
