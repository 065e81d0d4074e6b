/*
 * Handles the card-list response for LinkAccountPresenter. On success it shows both card lists. On
 * failure it either shows an empty card state or the error text, depending on the flag given at
 * construction.
 */
package com.melsavex.lienviet24h.card.detail;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.CardListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProcessingCallback extends ResultSubscriber<CardListResponse> {
    final LinkAccountPresenter owner;
    final boolean showNoRecord;

    ProcessingCallback(LinkAccountPresenter owner, boolean showNoRecord) {
        this.owner = owner;
        this.showNoRecord = showNoRecord;
    }

    @Override
    public void onSuccess(CardListResponse response) {
        owner.view.hideLoading();
        // The third argument true marks a successful load; the empty case in onFailure passes
        // false.
        owner.view.showCardsList(response.getListCard(), response.getListCardDefault(), true);
    }

    @Override
    public void onFailure(AppException error) {
        owner.view.hideLoading();
        String code = error.code();
        String description = error.getMessage();
        // The screen only reacts when the error has no code, or when handleBusinessError returns
        // true for it; otherwise nothing more is shown.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, description, owner.context)) {
            // With showNoRecord the failure becomes an empty card list rather than a message.
            if (showNoRecord) {
                owner.view.showCardsList(null, null, false);
            } else {
                owner.view.showMessage(description);
            }
        }
    }
}
