/*
 * Delivers a card-detail response to the view for the card given at construction. showProgress
 * tells whether the caller put up a loading indicator, and only then does this callback hide it.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardDetailCallback extends ResultSubscriber<CardDetailResponse> {
    final CardDetailPresenter owner;
    final CardAccount card;
    final boolean showProgress;

    CardDetailCallback(CardDetailPresenter owner, CardAccount card, boolean showProgress) {
        this.owner = owner;
        this.card = card;
        this.showProgress = showProgress;
    }

    @Override
    public void onBeforeComplete() {
        // Skipped when showProgress is false, which leaves any loading indicator as it is.
        if (showProgress) {
            owner.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(CardDetailResponse response) {
        // showProgress is passed through as the view's openStatement argument.
        owner.view.showCardDetail(card.getCardId(), response, showProgress);
    }

    @Override
    public void onFailure(AppException exception) {
        // The same flag guards this hide as the one in onBeforeComplete.
        if (showProgress) {
            owner.view.hideLoading();
        }
        owner.view.clearFields();
        owner.showMessageIfValid(exception.code(), exception.getMessage());
    }
}
