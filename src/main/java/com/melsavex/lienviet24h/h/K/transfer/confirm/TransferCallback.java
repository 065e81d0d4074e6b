/*
 * Handles the reply of the transfer sent without an OTP. Loading is hidden before completion,
 * success opens the result via broadcastCloseOtp, and failure hides loading and shows the error
 * through showValidationError.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import com.melsavex.lienviet24h.model.response.EmptyRewardResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferCallback extends ResultSubscriber<EmptyRewardResponse> {
    final ConfirmOtpPresenter presenter;

    TransferCallback(ConfirmOtpPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EmptyRewardResponse result) {
        presenter.broadcastCloseOtp();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();

        String code = error.code();
        String message = error.getMessage();
        presenter.showValidationError(code, message);
    }
}
