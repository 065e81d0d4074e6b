/*
 * Handles an EwlCreditBalanceInfo result without reading it: success closes the OTP screen.
 * Loading is hidden through hideLoadingBroadcast before completion and on failure, when the error
 * code and message go to showOtpMessage.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PcProgressCallback extends ResultSubscriber<EwlCreditBalanceInfo> {

    final TransferOtpPresenter presenter;

    PcProgressCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(EwlCreditBalanceInfo res) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.hideLoadingBroadcast();
        presenter.showOtpMessage(err.code(), err.getMessage());
    }

}
