/*
 * Hands the balance info from an account response to the view for the card id given at creation. A
 * failure shows the error and hides neither content nor loading.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardSettingCallback extends ResultSubscriber<AccountResponse> {
    final String cardId;
    final MyCardPresenterImpl presenter;

    CardSettingCallback(MyCardPresenterImpl presenter, String cardId) {
        this.presenter = presenter;
        this.cardId = cardId;
    }

    @Override
    public void onSuccess(AccountResponse content) {
        // With no account in the response, onBalanceLoaded is not called and the view keeps its
        // previous balance.
        if (content.getAccount() != null) {
            presenter.view.onBalanceLoaded(cardId, content.getAccount());
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
