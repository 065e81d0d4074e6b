/*
 * Handles an EwlCreditBalanceInfo result without reading it: success closes the OTP screen. The
 * view's loading indicator is hidden before completion and on failure, when the error code and
 * message go to showMessageIfNeeded.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PcLoadingCallback extends ResultSubscriber<EwlCreditBalanceInfo> {

    final TransferOtpPresenter presenter;

    PcLoadingCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EwlCreditBalanceInfo res) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(err.code(), err.getMessage());
    }

}
