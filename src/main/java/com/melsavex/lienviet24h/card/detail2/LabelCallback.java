/*
 * Passes a card's status string to the view's showDetail under the card id given at construction.
 * On failure it shows the error through showMessageIfValid, without hiding loading or clearing
 * fields.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardStatusResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LabelCallback extends ResultSubscriber<CardStatusResponse> {
    final CardDetailPresenter owner;
    final String cardId;

    LabelCallback(CardDetailPresenter owner, String cardId) {
        this.owner = owner;
        this.cardId = cardId;
    }

    @Override
    public void onSuccess(CardStatusResponse response) {
        owner.view.showDetail(cardId, response.getCardStatus());
    }

    @Override
    public void onFailure(AppException exception) {
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
