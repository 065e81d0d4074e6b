/*
 * Renders a card's detail reply by hiding loading, showing the account details and then the card
 * options with a processed balance. The loading flag given at construction decides two things:
 * whether a failure hides the indicator, and the inverted flag passed to showCardOptions.
 */
package com.melsavex.lienviet24h.card.detail;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * callback for card information request
 */
class CardInfoCallback extends ResultSubscriber<CardDetail> {
    final LinkAccountPresenter presenter;
    final String cardId;
    final boolean loading;

    CardInfoCallback(LinkAccountPresenter presenter, String cardId, boolean loading) {
        this.presenter = presenter;
        this.cardId = cardId;
        this.loading = loading;
    }

    @Override
    public void onSuccess(CardDetail result) {
        presenter.view.hideLoading();
        presenter.view.showAccountDetails(cardId, result);
        // An empty balance, or the literal text "null" in any letter case, is shown as an empty
        // string instead of going through FormatUtils.extractDigits.
        if (TextUtils.isEmpty(result.getAfterAvail())
                || "null".equalsIgnoreCase(result.getAfterAvail())) {
            // The last argument is the inverse of loading, so a callback built with loading true
            // passes false.
            presenter.view.showCardOptions(cardId, "", !loading);
        } else {
            presenter.view.showCardOptions(cardId, FormatUtils.extractDigits(result.getAfterAvail()), !loading);
        }
    }

    @Override
    public void onFailure(AppException e) {
        // stop loading
        if (loading) {
            presenter.view.hideLoading();
        }
        presenter.view.showAccountForm();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
