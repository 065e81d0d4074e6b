/*
 * Handles the init-payment response. The returned transaction id is stored on the presenter. The
 * presenter then either submits the payment straight away without an OTP, or the callback hides
 * loading and opens the OTP screen with the values that screen needs. On failure it hides loading
 * and passes the code and message to the presenter's error handling.
 */
package com.melsavex.lienviet24h.loan.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.OtpVerifyResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class InitPaymentCallback extends ResultSubscriber<OtpVerifyResponse> {
    final LoanConfirmPresenter presenter;

    InitPaymentCallback(LoanConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(OtpVerifyResponse response) {
        // Stored before branching because submitPayment puts it in the payment header on both
        // paths.
        presenter.transId = response.getTransId();
        final String otpStatus = response.getOtpStatus();
        // Only status "0" skips the OTP. Loading stays visible through the payment call, and
        // LoanPaymentCallback hides it later. Any other status, including null, opens the OTP
        // screen.
        if ("0".equals(otpStatus)) {
            presenter.submitPayment(null);
        } else {
            presenter.view.hideLoading();
            final Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", response.getChallengeCode());
            presenter.view.showOtp(bundle);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
