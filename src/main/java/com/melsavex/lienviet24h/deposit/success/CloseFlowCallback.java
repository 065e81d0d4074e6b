/*
 * Handles the reply to saving the transaction as recent. On success it hides the loader and
 * returns to the home screen. On failure it hides the loader and passes the error to the
 * presenter's alert logic.
 */
package com.melsavex.lienviet24h.deposit.success;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.BlankAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CloseFlowCallback extends ResultSubscriber<BlankAckResponse> {
    final DepositSuccessPresenter presenter;

    CloseFlowCallback(DepositSuccessPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BlankAckResponse result) {
        presenter.view.hideLoading();
        presenter.view.backToHome();
    }

    @Override
    public void onFailure(AppException result) {
        presenter.view.hideLoading();
        presenter.showAlert(result.code(), result.getMessage());
    }
}
