/*
 * Turns a card detail reply into the card options view, passing the available balance and a fixed
 * true flag. A failure returns the screen to the account form and then shows the error.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * callback for card balance request
 */
class CardIdCallback extends ResultSubscriber<CardDetailResponse> {
    final LinkAccountPresenter presenter;
    final CardAccount account;

    CardIdCallback(LinkAccountPresenter presenter, CardAccount account) {
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public void onSuccess(CardDetailResponse result) {
        presenter.view.showCardOptions(account.getCardId(), result.getAvailableBalance(), true);
    }

    @Override
    public void onFailure(AppException e) {
        // The account form is shown before the error, the same order used by CardInfoCallback and
        // CardLoadCallback.
        presenter.view.showAccountForm();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
