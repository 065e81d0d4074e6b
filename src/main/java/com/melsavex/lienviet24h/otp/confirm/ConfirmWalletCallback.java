/*
 * Handles the reply to the no-OTP transfer confirmation: success closes the OTP flow and opens the
 * success screen, and failure clears the view's loading state and shows the error as a dialog.
 */
package com.melsavex.lienviet24h.otp.confirm;

import com.melsavex.lienviet24h.data.remote.api.response.TransferEwalletResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmWalletCallback extends ResultSubscriber<TransferEwalletResponse> {

    final ConfirmOtpPresenter presenter;

    ConfirmWalletCallback(ConfirmOtpPresenter presenter) {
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
        // Unlike ConfirmBankCallback, errors go to the confirmation screen rather than to the OTP
        // screen.
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
