/*
 * Stores a loaded config item list in the presenter's colorOptions. A null result or a failure
 * leaves the field unchanged.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class AccountListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final MyCardPresenterImpl presenter;

    AccountListCallback(MyCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> content) {
        if (content != null) {
            // Only a non-null list replaces colorOptions, so a null result keeps the earlier list.
            presenter.colorOptions = content;
        }
    }

    /**
     * Failures are dropped silently and show no message.
     */
    @Override
    public void onFailure(AppException error) {

    }
}
