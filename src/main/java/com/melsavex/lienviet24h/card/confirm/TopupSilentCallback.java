/*
 * Handles the top-up sent with an empty OTP when init needs none. With no OTP screen open, it
 * hides loading through the view and reports failures through showErrorMessage. Success opens the
 * result screen, as on the OTP path.
 */
package com.melsavex.lienviet24h.card.confirm;

import com.melsavex.lienviet24h.model.response.PaymentCheckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TopupSilentCallback extends ResultSubscriber<PaymentCheckResponse> {

    final CardConfirmPresenter presenter;

    TopupSilentCallback(CardConfirmPresenter source) {
        presenter = source;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PaymentCheckResponse response) {
        presenter.finishOtpWithResult();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
