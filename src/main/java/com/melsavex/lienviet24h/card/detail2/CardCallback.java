/*
 * Shows a card's available balance from a card-detail response, tagged with the card id given at
 * construction, and on failure clears the view's fields and reports the error.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardCallback extends ResultSubscriber<CardDetailResponse> {
    final CardDetailPresenter owner;
    final CardAccount card;

    CardCallback(CardDetailPresenter owner, CardAccount card) {
        this.owner = owner;
        this.card = card;
    }

    @Override
    public void onSuccess(CardDetailResponse response) {
        // Passes true as showBalance every time, unlike TransferCallback, which derives it from
        // its flag.
        owner.view.setValue(card.getCardId(), response.getAvailableBalance(), true);
    }

    @Override
    public void onFailure(AppException exception) {
        owner.view.clearFields();
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
