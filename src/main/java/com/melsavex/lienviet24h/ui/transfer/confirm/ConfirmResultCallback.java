/*
 * Handles the answer to the OTP request the presenter sends when the transfer data's OTP status is
 * "0". On success it stores the per-account transaction results on the transfer data and closes
 * the OTP screen, which opens the success screen. On failure it hides loading and shows the error
 * when showErrorIfNeeded decides to.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountTransactionsResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmResultCallback extends ResultSubscriber<AccountTransactionsResponse> {
    final TransferConfirmPresenter presenter;

    ConfirmResultCallback(TransferConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(AccountTransactionsResponse data) {
        presenter.transferData.setAccountTransResults(data.getAccountTransResults());
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(e.code(), e.getMessage());
    }
}
