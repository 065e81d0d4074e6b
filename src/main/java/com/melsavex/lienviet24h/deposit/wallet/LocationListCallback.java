/*
 * Applies the loaded location config rows to the presenter. The row named CASHIN_OUT_CODE sets
 * locationCode, CASHIN_OUT_DISTANCE sets locationValue, and other rows are ignored.
 */
package com.melsavex.lienviet24h.deposit.wallet;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final DepositWalletPresenter presenter;

    LocationListCallback(DepositWalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> result) {
        if (result != null) {
            for (MobileConfigDbItem row : result) {
                // Rows are matched by name, so if a name repeats, the last row wins.
                if ("CASHIN_OUT_CODE".equals(row.getParName())) {
                    presenter.locationCode = row.getParValue();
                } else if ("CASHIN_OUT_DISTANCE".equals(row.getParName())) {
                    presenter.locationValue = AppUtils.parseLongSafe(row.getParValue());
                }
            }
        }
    }

    /**
     * A failed load keeps the presenter's default code and distance.
     */
    @Override
    public void onFailure(AppException ex) {
    }
}
