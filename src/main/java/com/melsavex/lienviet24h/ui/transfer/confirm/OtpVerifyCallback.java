/*
 * Handles the result of verifying an entered OTP. Before completion it hides loading and resumes
 * the OTP timer. On success it stores the transaction results and closes the OTP screen to open
 * the success screen. On failure it resumes the timer and shows the error on the OTP screen, whose
 * entered code is then cleared.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountTransactionsResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpVerifyCallback extends ResultSubscriber<AccountTransactionsResponse> {
    final TransferConfirmPresenter presenter;

    OtpVerifyCallback(TransferConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.hideLoadingAndResumeTimer();
    }

    @Override
    public void onSuccess(AccountTransactionsResponse data) {
        presenter.transferData.setAccountTransResults(data.getAccountTransResults());
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingAndResumeTimer();
        presenter.showOtpMessage(e.code(), e.getMessage());
    }
}
