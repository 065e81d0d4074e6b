package com.melsavex.lienviet24h.ui.loan.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.ChallengeResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OpenLoanInitCallback extends ResultSubscriber<ChallengeResponse> {
    final ConfirmOpenLoanPresenter presenter;

    OpenLoanInitCallback(final ConfirmOpenLoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChallengeResponse response) {
        // Save transaction ID for later requests
        presenter.transactionId = response.getTransId();
        String otpStatus = response.getOtpStatus();

        // Status "0" means no OTP step: createLoanAccount("") creates the account at once, and loading
        // stays visible until CreateLoanCallback hides it.
        if ("0".equals(otpStatus)) {
            // OTP is not required, call to create loan account
            presenter.createLoanAccount("");
            return;
        }

        // Show OTP screen to complete the process
        presenter.view.hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("trans_id", presenter.transactionId);
        bundle.putString("otp_status", otpStatus);
        bundle.putString("challenge_code", response.getChallengeCode());
        // Any other status hands over to the OTP screen; the entered code comes back through the
        // notify-otp-entered receiver.
        presenter.view.showOtpScreen(bundle);
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(exception.code(), exception.getMessage());
    }
}
