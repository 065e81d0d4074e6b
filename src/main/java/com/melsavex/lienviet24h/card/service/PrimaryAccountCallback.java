/*
 * Stores a single config item in the presenter's pinCountOption when the result is non-null. Null
 * results and failures leave the field unchanged and show nothing.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PrimaryAccountCallback extends ResultSubscriber<MobileConfigDbItem> {
    final MyCardPresenterImpl presenter;

    PrimaryAccountCallback(MyCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem content) {
        if (content != null) {
            presenter.pinCountOption = content;
        }
    }

    @Override
    public void onFailure(AppException error) { }
}
