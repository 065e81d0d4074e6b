/*
 * Retry variant of the balance fetch. It stores the balance and closes the OTP screen on success.
 * For loading and errors it uses the presenter's broadcast-based loader hiding and OTP message
 * display instead of the view's loader.
 */
package com.melsavex.lienviet24h.deposit.callback;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class RemainingAmountRetryCallback extends ResultSubscriber<EwlCreditBalanceResponse> {
    final TransferOtpPresenter presenter;

    RemainingAmountRetryCallback(TransferOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingBroadcast();
    }

    @Override
    public void onSuccess(EwlCreditBalanceResponse result) {
        // The balance is written before the screen is closed, the same order as the non-retry
        // callback.
        presenter.transferData.setRemainingAmount(result.getEwlCreditBalance());
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException result) {
        presenter.hideLoadingBroadcast();
        // Errors go to showOtpMessage rather than showMessageIfNeeded, so they are reported in the
        // OTP context.
        presenter.showOtpMessage(result.code(), result.getMessage());
    }
}
