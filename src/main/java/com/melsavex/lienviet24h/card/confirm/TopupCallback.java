/*
 * Handles the top-up response to an OTP the user typed. Completion and failure broadcast
 * hide-loading, which also resumes the OTP timer. Success opens the result screen, while failure
 * posts the error to the OTP screen and clears its input.
 */
package com.melsavex.lienviet24h.card.confirm;

import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TopupCallback extends ResultSubscriber<PaymentCheckResponse> {

    final CardConfirmPresenter presenter;

    TopupCallback(CardConfirmPresenter source) {
        presenter = source;
    }

    @Override
    public void onBeforeComplete() {
        presenter.notifyHideLoading();
    }

    @Override
    public void onSuccess(PaymentCheckResponse response) {
        presenter.finishOtpWithResult();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.notifyHideLoading();
        presenter.showOtpMessage(error.code(), error.getMessage());
    }
}
