/*
 * Handles a BankToEwalletBalanceResponse like KcLoadingCallback, but hides loading through
 * hideLoadingBroadcast instead of the view and sends failures to showOtpMessage instead of
 * showMessageIfNeeded. On success the getEwlCreditBalance value becomes the transfer's remaining
 * amount before the OTP screen is closed.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.BankToEwalletBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class KcProgressCallback extends ResultSubscriber<BankToEwalletBalanceResponse> {

    final TransferOtpPresenter presenter;

    KcProgressCallback(TransferOtpPresenter transferOtpPresenter) {
        this.presenter = transferOtpPresenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(BankToEwalletBalanceResponse res) {
        presenter.transferData.setRemainingAmount(res.getEwlCreditBalance());
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.hideLoadingBroadcast();
        presenter.showOtpMessage(err.code(), err.getMessage());
    }

}
