/*
 * Delivers a card detail response to CardInquiryPresenter's view. The available balance goes to
 * showBalance, and loading is hidden both before completion and on failure, where the error code
 * and message go to showErrorIfNeeded.
 */
package com.melsavex.lienviet24h.card.inquiry;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardNumberObserver extends ResultSubscriber<CardDetailResponse> {

    final CardInquiryPresenter presenter;

    CardNumberObserver(CardInquiryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CardDetailResponse response) {
        presenter.view.showBalance(response.getAvailableBalance());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(e.code(), e.getMessage());
    }
}
