/*
 * Handles a BankToEwalletBalanceResponse for TransferOtpPresenter while the view's own loading
 * indicator is showing. On success it stores the getEwlCreditBalance value as the transfer's
 * remaining amount, then closes the OTP screen. On failure it hides loading and passes the error
 * code and message to showMessageIfNeeded.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.BankToEwalletBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class KcLoadingCallback extends ResultSubscriber<BankToEwalletBalanceResponse> {

    final TransferOtpPresenter presenter;

    KcLoadingCallback(TransferOtpPresenter transferOtpPresenter) {
        this.presenter = transferOtpPresenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BankToEwalletBalanceResponse res) {
        presenter.transferData.setRemainingAmount(res.getEwlCreditBalance());
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(err.code(), err.getMessage());
    }

}
