/*
 * Behaves exactly like PcLoadingCallback: an EwlCreditBalanceInfo success, unread, closes the OTP
 * screen, while the view's loading is hidden before completion and on failure, with errors passed
 * to showMessageIfNeeded.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceInfo;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PcLoadingCallbackAlt extends ResultSubscriber<EwlCreditBalanceInfo> {

    final TransferOtpPresenter presenter;

    PcLoadingCallbackAlt(TransferOtpPresenter presenter) {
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
