/*
 * Receives the create-loan response and stores the transaction id on the presenter. It then either
 * confirms at once or opens the OTP screen with the challenge data. On failure it hides loading
 * and shows either an alert or an error.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.ChallengeDataResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreateLoanCallback extends ResultSubscriber<ChallengeDataResponse> {

    final OpenLoanConfirmPresenterImpl presenter;

    CreateLoanCallback(OpenLoanConfirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();

        String code = error.code();
        String message = error.getMessage();
        // Only this error code offers the transfer dialog instead of the generic error handling.
        if ("SAV-0184".equals(code)) {
            presenter.view.showTransferAlert(message);
        } else {
            presenter.showError(code, message);
        }
    }

    @Override
    public void onSuccess(ChallengeDataResponse data) {
        // Stored before branching because submitConfirmLoan, called here or later from the OTP
        // receiver, puts it in the request header.
        presenter.transactionId = data.getTransId();
        String otpStatus = data.getOtpStatus();

        // An otp status of "0" skips the OTP screen and confirms with an empty OTP, and loading
        // stays visible until ConfirmLoanCallback hides it.
        if ("0".equals(otpStatus)) {
            presenter.submitConfirmLoan("");
        } else {
            presenter.view.hideLoading();

            Bundle bundle = new Bundle();
            bundle.putString("trans_id", presenter.transactionId);
            bundle.putString("otp_status", otpStatus);
            bundle.putString("challenge_code", data.getChallengeCode());

            presenter.view.showOtpScreen(bundle);
        }

    }
}
