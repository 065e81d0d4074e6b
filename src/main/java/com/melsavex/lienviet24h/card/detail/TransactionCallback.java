/*
 * Shows linked accounts and then always asks the owner to load the card list; the boolean tells
 * fetchCardList whether the account request succeeded.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.model.response.AccountCardsResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransactionCallback extends ResultSubscriber<AccountCardsResponse> {
    final LinkAccountPresenter owner;

    TransactionCallback(LinkAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(AccountCardsResponse response) {
        // Both the account list and the default account list come from the same response.
        owner.view.showAccounts(response.getAccountCards(), response.getDefaultAccountCards());
        owner.fetchCardList(true);
    }

    @Override
    public void onFailure(AppException error) {
        // Account errors aren't shown here; the card list is still requested, with false.
        owner.fetchCardList(false);
    }
}
