/*
 * Handles an EwalletToBankStatusResponse without reading it, so any success just closes the OTP
 * screen. Loading is hidden through hideLoadingBroadcast before completion and again on failure,
 * when the error code and message go to showOtpMessage.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwalletToBankStatusResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LcProgressCallback extends ResultSubscriber<EwalletToBankStatusResponse> {

    final TransferOtpPresenter presenter;

    LcProgressCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(EwalletToBankStatusResponse res) {
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException err) {
        presenter.hideLoadingBroadcast();
        presenter.showOtpMessage(err.code(), err.getMessage());
    }

}
