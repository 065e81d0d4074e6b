/*
 * Handles the credit card lookup reply by hiding loading when it completes and passing the
 * available balance to the view's showBalance on success. On failure it hides loading itself and
 * sends the code and message to the presenter's handleError.
 */
package com.melsavex.lienviet24h.cardfilter;

import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreditCardInfoCallback extends ResultSubscriber<CardDetailResponse> {

    final CardFilterPresenterImpl presenter;

    CreditCardInfoCallback(CardFilterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardDetailResponse data) {
        presenter.view.showBalance(data.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.handleError(e.code(), e.getMessage());
    }
}
