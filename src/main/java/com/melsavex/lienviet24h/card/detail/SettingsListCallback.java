/*
 * Rebuilds the owner's accountItems from mobile config entries by passing each name and value pair
 * to parseAccountItems.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class SettingsListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final LinkAccountPresenter owner;

    SettingsListCallback(LinkAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> items) {
        // The list is reset before parsing, so old entries are dropped, and a null response leaves
        // it empty rather than null.
        owner.accountItems = new ArrayList<>();
        if (items != null) {
            for (MobileConfigDbItem item : items) {
                owner.parseAccountItems(item.getParName(), item.getParValue());
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
