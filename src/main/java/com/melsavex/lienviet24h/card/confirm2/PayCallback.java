/*
 * Completes a request answered with a SubmitResponse on the confirm screen: onBeforeComplete hides
 * loading and success calls the presenter's returnResult.
 */
package com.melsavex.lienviet24h.card.confirm2;

import com.melsavex.lienviet24h.model.response.SubmitResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PayCallback extends ResultSubscriber<SubmitResponse> {
    final CardPaymentPresenter presenter;

    PayCallback(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SubmitResponse response) {
        this.presenter.returnResult();
    }

    @Override
    public void onFailure(AppException e) {
        // On failure, loading is hidden again and the error code and message go to showMessage.
        this.presenter.view.hideLoading();
        this.presenter.showMessage(e.code(), e.getMessage());
    }
}
