/*
 * Reads location settings from a config list into the PgdLocationPresenter fields that
 * onLocationClick later sends.
 */
package com.melsavex.lienviet24h.h.location;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationConfigCallback extends ResultSubscriber<List<MobileConfigDbItem>> {

    final PgdLocationPresenter presenter;

    LocationConfigCallback(PgdLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> pars) {
        // A null list is ignored, and names other than the two below are skipped. If a name
        // repeats, the last entry wins.
        if (pars != null)
            for (MobileConfigDbItem bc : pars) {
                if ("CASHIN_OUT_CODE".equals(bc.getParName())) {
                    presenter.locationCode = bc.getParValue();
                }else if ("CASHIN_OUT_DISTANCE".equals(bc.getParName())) {
                    presenter.locationValue = AppUtils.parseLongSafe(bc.getParValue());
                }

            }
    }

    /**
     * A failure leaves the presenter's default values in place.
     */
    @Override
    public void onFailure(AppException e) {

    }
}
