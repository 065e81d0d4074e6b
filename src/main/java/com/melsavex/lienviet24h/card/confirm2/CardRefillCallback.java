/*
 * Completes a request whose reply is a SimpleAckResponse on the confirm screen: loading is hidden
 * in onBeforeComplete and success goes to the presenter's returnResult.
 */
package com.melsavex.lienviet24h.card.confirm2;

import com.melsavex.lienviet24h.model.response.SimpleAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardRefillCallback extends ResultSubscriber<SimpleAckResponse> {
    final CardPaymentPresenter presenter;

    CardRefillCallback(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SimpleAckResponse response) {
        this.presenter.returnResult();
    }

    @Override
    public void onFailure(AppException e) {
        // Failure hides loading again and shows the error's code and message through showMessage.
        this.presenter.view.hideLoading();
        this.presenter.showMessage(e.code(), e.getMessage());
    }
}
