/*
 * Receives the reply to saving a transaction as recent. Success hides loading and returns to the
 * home screen. Failure hides loading and reports the error through the view model, leaving the
 * user on the success screen.
 */
package com.melsavex.lienviet24h.transfer.success;

import com.melsavex.lienviet24h.model.response.BlankAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferSuccessSubscriber extends ResultSubscriber<BlankAckResponse> {
    final TransferSuccessViewModel presenter;

    TransferSuccessSubscriber(TransferSuccessViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BlankAckResponse response) {
        presenter.view.hideLoading();
        presenter.view.goBackHome();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
