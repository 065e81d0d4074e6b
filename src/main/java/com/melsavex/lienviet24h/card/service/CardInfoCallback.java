/*
 * Loads card groups, then triggers the card list. Success gives the view both group lists and
 * calls loadCardList(true). Failure skips the groups and calls loadCardList(false), so the card
 * list is requested in either case.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.AccountCardsResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardInfoCallback extends ResultSubscriber<AccountCardsResponse> {
    final MyCardPresenterImpl presenter;

    CardInfoCallback(MyCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AccountCardsResponse content) {
        presenter.view.setCardGroups(content.getAccountCards(), content.getDefaultAccountCards());
        presenter.loadCardList(true);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.loadCardList(false);
    }
}
