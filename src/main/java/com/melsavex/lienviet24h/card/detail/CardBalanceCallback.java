/*
 * Handles the reply to a linked-account lookup for one card. A returned account opens the account
 * picker for the card id given at construction, and a failure goes to the presenter's shared error
 * display.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.model.response.AccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * callback for linked account balance request
 */
class CardBalanceCallback extends ResultSubscriber<AccountResponse> {
    final LinkAccountPresenter presenter;
    final String cardId;

    CardBalanceCallback(LinkAccountPresenter presenter, String cardId) {
        this.presenter = presenter;
        this.cardId = cardId;
    }

    @Override
    public void onSuccess(AccountResponse result) {
        // A reply without an account is dropped silently, so neither a picker nor an error is
        // shown.
        if (result.getAccount() != null) {
            presenter.view.showAccountPicker(cardId, result.getAccount());
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
