/*
 * Delivers a credit detail response for one card to the view, keyed by the card's id. It passes
 * the showLoading flag as the view's gotoStatement argument. Loading is hidden only when this
 * request showed it. A failure hides the content and shows the error.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardDetailCallback extends ResultSubscriber<CardDetailResponse> {
    final boolean showLoading;
    final CardAccount account;
    final MyCardPresenterImpl presenter;

    CardDetailCallback(MyCardPresenterImpl presenter, CardAccount account, boolean showLoading) {
        this.presenter = presenter;
        this.account = account;
        this.showLoading = showLoading;
    }

    @Override
    public void onBeforeComplete() {
        // Requests made without the loader never showed it, so they must not hide one that belongs
        // to another request.
        if (showLoading) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(CardDetailResponse content) {
        presenter.view.onCreditInfoLoaded(account.getCardId(), content, showLoading);
    }

    @Override
    public void onFailure(AppException error) {
        // Same conditional hide as in onBeforeComplete, kept here for the failure path.
        if (showLoading) {
            presenter.view.hideLoading();
        }
        presenter.view.hideContent();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
