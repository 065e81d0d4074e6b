/*
 * Rebuilds the presenter's cardTypes from a list of config items: the list is reset first, then
 * each item's name and value pair is handed to parseCardTypes.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class AccountListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final CardDetailPresenter owner;

    AccountListCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> items) {
        // The reset comes before the null check, so a null result leaves cardTypes empty rather
        // than keeping the old entries.
        owner.cardTypes = new ArrayList<>();
        if (items != null) {
            for (MobileConfigDbItem item : items) {
                owner.parseCardTypes(item.getParName(), item.getParValue());
            }
        }
    }

    @Override
    public void onFailure(AppException exception) { }
}
