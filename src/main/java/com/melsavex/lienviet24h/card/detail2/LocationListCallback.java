/*
 * Reads two location settings from config items into the presenter: a location code kept as text
 * and a distance parsed to a long.
 */
package com.melsavex.lienviet24h.card.detail2;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final CardDetailPresenter owner;

    LocationListCallback(CardDetailPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> items) {
        if (items != null) {
            for (MobileConfigDbItem item : items) {
                // equals is called on the constant, so items with a null name are skipped without
                // error; other names are ignored, and a repeated name leaves the last item's
                // value.
                if ("PGD_LOCATION_CODE".equals(item.getParName())) {
                    owner.locationCode = item.getParValue();
                } else if ("PGD_LOCATION_DISTANCE".equals(item.getParName())) {
                    // Parsed with parseLongSafe rather than Long.parseLong.
                    owner.locationValue = AppUtils.parseLongSafe(item.getParValue());
                }
            }
        }
    }

    @Override
    public void onFailure(AppException exception) { }
}
