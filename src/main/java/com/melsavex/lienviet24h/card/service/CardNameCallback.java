/*
 * Passes the status from a card status response to the view for the card id given at creation. A
 * failure only shows the error and leaves the shown status as it was.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardStatusResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardNameCallback extends ResultSubscriber<CardStatusResponse> {
    /**
     * The response is not read for an id, so this field is what ties the result back to the
     * queried card.
     */
    final String cardId;
    final MyCardPresenterImpl presenter;

    CardNameCallback(MyCardPresenterImpl presenter, String cardId) {
        this.presenter = presenter;
        this.cardId = cardId;
    }

    @Override
    public void onSuccess(CardStatusResponse content) {
        presenter.view.updateCardStatus(cardId, content.getCardStatus());
    }

    @Override
    public void onFailure(AppException error) {
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
