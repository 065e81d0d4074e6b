/*
 * Reads branch-location settings from a list of config rows into the presenter: the
 * PGD_LOCATION_CODE row sets locationCode, and the PGD_LOCATION_DISTANCE row sets locationValue
 * through parseLongSafe. Other rows, a null list and failures are ignored.
 */
package com.melsavex.lienviet24h.loan.list;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class NearestBranchCallback extends ResultSubscriber<List<MobileConfigDbItem>> {

    final LoanPresenter presenter;

    NearestBranchCallback(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> result) {
        if (result != null) {
            // When a name repeats, the last matching row wins, since each match overwrites the
            // field.
            for (MobileConfigDbItem item : result) {
                if ("PGD_LOCATION_CODE".equals(item.getParName())) {
                    presenter.locationCode = item.getParValue();
                } else if ("PGD_LOCATION_DISTANCE".equals(item.getParName())) {
                    presenter.locationValue = AppUtils.parseLongSafe(item.getParValue());
                }
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
