/*
 * Handles the reply to the OTP submission: success closes the OTP flow and opens the success
 * screen, and failure resumes the OTP timer and shows the error on the OTP screen.
 */
package com.melsavex.lienviet24h.otp.confirm;

import com.melsavex.lienviet24h.data.remote.api.response.TransferEwalletResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmBankCallback extends ResultSubscriber<TransferEwalletResponse> {

    final ConfirmOtpPresenter presenter;

    ConfirmBankCallback(ConfirmOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingAndResumeOtp();
    }

    @Override
    public void onSuccess(TransferEwalletResponse result) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.hideLoadingAndResumeOtp();
        // showOtpMessage also clears the entered OTP.
        presenter.showOtpMessage(error.code(), error.getMessage());
    }
}
