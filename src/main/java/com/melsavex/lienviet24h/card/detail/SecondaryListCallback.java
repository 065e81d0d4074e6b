/*
 * Stores a loaded list of mobile config entries as the owner's accountInfoCache.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SecondaryListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final LinkAccountPresenter owner;

    SecondaryListCallback(LinkAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> items) {
        // A null list, or a failure, leaves the cache unchanged.
        if (items != null) {
            owner.accountInfoCache = items;
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
