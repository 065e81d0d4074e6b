/*
 * Handles an EwlCreditBalanceDetail result for TransferOtpPresenter. On success its
 * getEwlCreditBalance value is stored as the transfer's remaining amount before the OTP screen
 * closes. Completion and failure hide loading through hideLoadingBroadcast, and failures go to
 * showOtpMessage.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class QcProgressCallback extends ResultSubscriber<EwlCreditBalanceDetail> {

    final TransferOtpPresenter presenter;

    QcProgressCallback(TransferOtpPresenter transferOtpPresenter) {
        this.presenter = transferOtpPresenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(EwlCreditBalanceDetail res) {
        presenter.transferData.setRemainingAmount(res.getEwlCreditBalance());
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.hideLoadingBroadcast();
        presenter.showOtpMessage(err.code(), err.getMessage());
    }

}
