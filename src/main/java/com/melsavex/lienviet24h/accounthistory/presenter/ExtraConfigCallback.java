/*
 * Receives one mobile config entry and stores its value, parsed as an int, as the presenter's
 * maxDays limit.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ExtraConfigCallback extends ResultSubscriber<MobileConfigDbItem> {
    final AccountHistoryPresenter presenter;

    ExtraConfigCallback(AccountHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem result) {
        // A null result or a null value leaves maxDays as it was, and so does a failure, since
        // onFailure does nothing.
        if (result != null && result.getParValue() != null) {
            presenter.maxDays = AppUtils.parseIntSafe(result.getParValue());
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
