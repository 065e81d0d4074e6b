/*
 * Passes a card's status reply to the presenter's view as a confirmation for the card id given at
 * construction, and sends failures to the presenter's error display.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.model.response.CardStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * callback for card status request
 */
class CardDetailCallback extends ResultSubscriber<CardStatusResponse> {
    final LinkAccountPresenter presenter;
    final String cardId;

    CardDetailCallback(LinkAccountPresenter presenter, String cardId) {
        this.presenter = presenter;
        this.cardId = cardId;
    }

    @Override
    public void onSuccess(CardStatusResponse result) {
        // The response is read without a null check, so it must be non-null here.
        presenter.view.showConfirmation(cardId, result.getCardStatus());
    }

    @Override
    public void onFailure(AppException e) {
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
