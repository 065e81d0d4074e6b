/*
 * Handles the result of the confirm call sent without an OTP. Success moves to the success screen
 * through closeOtpScreen; failure hides the fragment's loading and reports through
 * showErrorMessage.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import com.melsavex.lienviet24h.model.response.EmptyStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfirmRequestSubscriber extends ResultSubscriber<EmptyStatusResponse> {
    final OtpPresenter presenter;

    ConfirmRequestSubscriber(OtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loading that acceptRequest showed through the fragment view.
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EmptyStatusResponse data) {
        this.presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
