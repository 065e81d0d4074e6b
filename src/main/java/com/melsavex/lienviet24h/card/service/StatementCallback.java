/*
 * Applies a card list response to the view: it hides loading, then passes the card list and the
 * default card list with needMerge true. A failure hides loading and then either clears the lists,
 * shows a dialog, or stops, depending on the error code and forceRefresh.
 */
package com.melsavex.lienviet24h.card.service;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class StatementCallback extends ResultSubscriber<CardListResponse> {

    final boolean forceRefresh;
    final MyCardPresenterImpl presenter;

    StatementCallback(MyCardPresenterImpl presenter, boolean forceRefresh) {
        this.presenter = presenter;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(CardListResponse content) {
        presenter.view.hideLoading();

        // Filtering runs only for a non-null list when the presenter's card item has UI type
        // UIMyCard_Statement. A null list goes to setCards as null.
        if (content.getListCard() != null && "UIMyCard_Statement".equals(presenter.cardItem.getUiType())) {
            presenter.view.setCards(presenter.filterCreditCards(content.getListCard()),
                content.getListCardDefault(),
                true
            );
        } else {
            presenter.view.setCards(content.getListCard(), content.getListCardDefault(), true);
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();

        String code = error.code(), message = error.getMessage();
        // The step below runs only when the code is empty or handleBusinessError returns true.
        // Otherwise nothing more is done here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, presenter.context)) {
            // A forced refresh clears both lists with needMerge false instead of opening an error
            // dialog.
            if (forceRefresh) {
                presenter.view.setCards(null, null, false);
            } else {
                presenter.view.showErrorDialog(message);
            }
        }
    }
}
