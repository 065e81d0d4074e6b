/*
 * Stores one loaded mobile config entry as the owner's pinCard.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SingleConfigCallback extends ResultSubscriber<MobileConfigDbItem> {
    final LinkAccountPresenter owner;

    SingleConfigCallback(LinkAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(MobileConfigDbItem item) {
        // A null entry, or a failure, leaves pinCard unchanged.
        if (item != null) {
            owner.pinCard = item;
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
