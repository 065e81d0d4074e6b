/*
 * Handles an EmptyBankResponse whose body is never read, so any success only closes the OTP
 * screen. Loading is hidden through hideLoadingBroadcast before completion and on failure, when
 * the error goes to showOtpMessage.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EmptyBankResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class NcProgressCallback extends ResultSubscriber<EmptyBankResponse> {

    final TransferOtpPresenter presenter;

    NcProgressCallback(TransferOtpPresenter transferOtpPresenter) {
        this.presenter = transferOtpPresenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(EmptyBankResponse res) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.hideLoadingBroadcast();
        presenter.showOtpMessage(err.code(), err.getMessage());
    }

}
