/*
 * Shows a linked account's balance for a card id, and on failure reports the error through the
 * presenter's message check.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DetailCallback extends ResultSubscriber<AccountResponse> {
    final CardDetailPresenter owner;
    final String cardId;

    DetailCallback(CardDetailPresenter owner, String cardId) {
        this.owner = owner;
        this.cardId = cardId;
    }

    @Override
    public void onSuccess(AccountResponse response) {
        // A response with no account is dropped without any message; the response itself must be
        // non-null, since getAccount is called on it directly.
        if (response.getAccount() != null) {
            owner.view.showAccount(cardId, response.getAccount());
        }
    }

    @Override
    public void onFailure(AppException exception) {
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
