/*
 * Scans mobile config entries for two named parameters and copies them into the owner: the code as
 * a string and the distance as a long.
 */
package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationConfigCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final LinkAccountPresenter owner;

    LocationConfigCallback(LinkAccountPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> items) {
        if (items != null) {
            for (MobileConfigDbItem item : items) {
                // Names must match exactly. When a name appears more than once, the last entry
                // wins, and entries with other names are skipped.
                if ("PGD_LOCATION_CODE".equals(item.getParName())) {
                    owner.pgdCode = item.getParValue();
                } else if ("PGD_LOCATION_DISTANCE".equals(item.getParName())) {
                    owner.pgdValue = AppUtils.parseLongSafe(item.getParValue());
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
