/*
 * Applies a card detail result for one card: it hides loading, hands the detail to the view, then
 * derives the balance from the detail's after-available value. On failure it hides loading only if
 * this request showed it, then hides the content and shows the error.
 */
package com.melsavex.lienviet24h.card.service;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardDetail;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardBalanceCallback extends ResultSubscriber<CardDetail> {
    /**
     * True when this request showed a loading indicator; updateBalance receives its inverse as
     * display.
     */
    final boolean showLoading;
    final String cardId;
    final MyCardPresenterImpl presenter;

    CardBalanceCallback(MyCardPresenterImpl presenter, String cardId, boolean showLoading) {
        this.presenter = presenter;
        this.cardId = cardId;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(CardDetail content) {
        // onSuccess hides loading whatever showLoading is, unlike onFailure.
        presenter.view.hideLoading();
        presenter.view.onCardDetailLoaded(cardId, content);

        // A blank value, or the text "null" in any case such as "NULL", gives an empty balance.
        // Any other value goes through FormatUtils.extractDigits.
        if (!TextUtils.isEmpty(content.getAfterAvail()) && !"null".equalsIgnoreCase(content.getAfterAvail())) {
            presenter.view.updateBalance(cardId, FormatUtils.extractDigits(content.getAfterAvail()), !showLoading);
        } else {
            presenter.view.updateBalance(cardId, "", !showLoading);
        }
    }

    @Override
    public void onFailure(AppException error) {
        if (showLoading) {
            presenter.view.hideLoading();
        }
        presenter.view.hideContent();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
