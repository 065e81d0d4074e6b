/*
 * Sets the presenter's minimum amount from a configuration value parsed as an integer.
 */
package com.melsavex.lienviet24h.payment.apartment;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ServiceFeeCallback extends ResultSubscriber<MobileConfigDbItem> {
    final ApartmentBillPresenter presenter;

    ServiceFeeCallback(ApartmentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem data) {
        // Null data or a null value leaves minAmount unchanged.
        if (data != null && data.getParValue() != null) {
            this.presenter.minAmount = AppUtils.parseIntSafe(data.getParValue());
        }
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.minAmount = 0;
    }
}
