/*
 * Handles an EwalletToBankStatusResponse for TransferOtpPresenter without reading the response, so
 * any success just closes the OTP screen. The view's loading indicator is hidden before completion
 * and again on failure, when the error code and message go to showMessageIfNeeded.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwalletToBankStatusResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LcLoadingCallback extends ResultSubscriber<EwalletToBankStatusResponse> {

    final TransferOtpPresenter presenter;

    LcLoadingCallback(TransferOtpPresenter transferOtpPresenter) {
        this.presenter = transferOtpPresenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EwalletToBankStatusResponse res) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(err.code(), err.getMessage());
    }

}
