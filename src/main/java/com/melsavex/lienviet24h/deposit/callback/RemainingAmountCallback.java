/*
 * Fetches the e-wallet credit balance after a transfer. The balance is copied into the presenter's
 * transfer data, then the OTP screen is closed. Failures are shown through the presenter's normal
 * message path.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RemainingAmountCallback extends ResultSubscriber<EwlCreditBalanceResponse> {
    final TransferOtpPresenter presenter;

    RemainingAmountCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EwlCreditBalanceResponse result) {
        // Set before closeOtpScreen, so anything that reads transferData while the screen closes
        // already has the balance.
        presenter.transferData.setRemainingAmount(result.getEwlCreditBalance());
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException result) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(result.code(), result.getMessage());
    }
}
