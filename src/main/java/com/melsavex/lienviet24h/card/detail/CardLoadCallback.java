/*
 * Hands a card detail reply to the view's showCardInfo, together with the loading flag given at
 * construction. When that flag is set, the indicator is hidden in onBeforeComplete and again on
 * failure. A failure also returns the screen to the account form and shows the error.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * callback for card balance request
 */
class CardLoadCallback extends ResultSubscriber<CardDetailResponse> {
    final LinkAccountPresenter presenter;
    final CardAccount account;
    final boolean loading;

    CardLoadCallback(LinkAccountPresenter presenter, CardAccount account, boolean loading) {
        this.presenter = presenter;
        this.account = account;
        this.loading = loading;
    }

    @Override
    public void onBeforeComplete() {
        // stop loading
        if (loading) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(CardDetailResponse result) {
        // loading is passed on unchanged here, unlike CardInfoCallback, which passes its inverse.
        presenter.view.showCardInfo(account.getCardId(), result, loading);
    }

    @Override
    public void onFailure(AppException e) {
        // stop loading
        if (loading) {
            presenter.view.hideLoading();
        }
        presenter.view.showAccountForm();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
