/*
 * Handles the reply to the redemption init request. An OTP status of "0" goes straight to
 * completion with an empty OTP; any other status hides loading and opens the OTP screen. A failure
 * hides loading and shows the error.
 */
package com.melsavex.lienviet24h.redeem.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpRequestResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RedeemInitObserver extends ResultSubscriber<OtpRequestResponse> {

    final RedeemPresenterImpl presenter;

    RedeemInitObserver(RedeemPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpRequestResponse response) {
        // Stored before either branch because completeRedeem, whether reached here or later
        // through the OTP receiver, reads transId and otpId from it.
        presenter.initResponse = response;
        if ("0".equals(response.getOtpStatus())) {
            // Redeem savings without OTP
            presenter.completeRedeem("");
        } else {
            // Redeem savings with OTP
            presenter.view.hideLoading();
            Bundle bundle = new Bundle();
            // The OTP screen receives the OTP id under the key trans_id.
            bundle.putString("trans_id", response.getOtpId());
            bundle.putString("otp_status", response.getOtpStatus());
            bundle.putString("challenge_code", response.getChallengeCode());
            presenter.view.showOtpScreen(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
