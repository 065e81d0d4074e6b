/*
 * Receives a card detail response for CardInquiryPresenter and reports it through the presenter's
 * view field, which it reads directly as a package-level member.
 */
package com.melsavex.lienviet24h.card.inquiry;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Handles the response the same way as CardNumberObserver, passing the available balance to
 * showBalance.
 */
class AccountListObserver extends ResultSubscriber<CardDetailResponse> {

    final CardInquiryPresenter presenter;

    AccountListObserver(CardInquiryPresenter presenter) {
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
        // Hides loading itself and then passes the error code and message to the presenter's
        // showErrorIfNeeded.
        presenter.view.hideLoading();
        presenter.showErrorIfNeeded(e.code(), e.getMessage());
    }
}
