/*
 * Stores a loaded list of mobile config entries as the owner's accountInfos.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ConfigListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final LinkAccountPresenter owner;

    ConfigListCallback(LinkAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> items) {
        // A null list keeps the earlier value, and a failure is ignored, so accountInfos may stay
        // at its old or initial value.
        if (items != null) {
            owner.accountInfos = items;
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
