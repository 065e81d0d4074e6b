/*
 * Handles the reply to a submitted OTP code. Loading and timer state go to the OTP screen as
 * broadcasts. Success closes that screen and opens the result, while failure sends the error
 * message and clears the entered code.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import com.melsavex.lienviet24h.model.response.EmptyRewardResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferOtpCallback extends ResultSubscriber<EmptyRewardResponse> {
    final ConfirmOtpPresenter presenter;

    TransferOtpCallback(ConfirmOtpPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.broadcastHideLoading();
    }

    @Override
    public void onSuccess(EmptyRewardResponse result) {
        presenter.broadcastCloseOtp();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.broadcastHideLoading();

        String code = error.code();
        String message = error.getMessage();
        presenter.broadcastOtpMessage(code, message);
    }
}
