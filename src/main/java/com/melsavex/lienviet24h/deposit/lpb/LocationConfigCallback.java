/*
 * Reads the PGD_LOCATION config items and copies the location code and distance into the
 * presenter, which later passes them to the location screen. A failed load or a null list keeps
 * the presenter's defaults.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationConfigCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final LpbDepositPresenter presenter;
    LocationConfigCallback(LpbDepositPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(List<MobileConfigDbItem> list) {
        if (list != null) {
            for (MobileConfigDbItem item: list) {
                // Each matching entry overwrites the previous value, so if a key appears more than
                // once, the last entry in the list wins.
                if ("PGD_LOCATION_CODE".equals(item.getParName())) {
                    presenter.locationCode = item.getParValue();
                }
                if ("PGD_LOCATION_DISTANCE".equals(item.getParName())) {
                    presenter.locationDistance = AppUtils.parseLongSafe(item.getParValue());
                }
            }
        }
    }
    @Override
    public void onFailure(AppException ex) {
    }
}
