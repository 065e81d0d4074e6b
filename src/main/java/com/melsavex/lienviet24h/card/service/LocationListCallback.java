/*
 * Reads two named parameters from a config item list into the presenter. PGD_LOCATION_CODE is kept
 * as text, and PGD_LOCATION_DISTANCE is parsed with AppUtils.parseLongSafe. Other items are
 * skipped. A null list or a failure changes nothing.
 */
package com.melsavex.lienviet24h.card.service;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final MyCardPresenterImpl presenter;

    LocationListCallback(MyCardPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> content) {
        if (content == null) return;

        // If a name appears twice, the later item wins, because each match overwrites the field.
        for (MobileConfigDbItem item : content) {
            if ("PGD_LOCATION_CODE".equals(item.getParName())) {
                presenter.pgdLocationCode = item.getParValue();
            } else if ("PGD_LOCATION_DISTANCE".equals(item.getParName())) {
                presenter.pgdLocationValue = AppUtils.parseLongSafe(item.getParValue());
            }
        }
    }

    @Override
    public void onFailure(AppException error) { }
}
