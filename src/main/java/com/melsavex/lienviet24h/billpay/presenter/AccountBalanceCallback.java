/*
 * Reads a mobile configuration item and stores its par value, parsed by AppUtils.parseIntSafe, in
 * presenter.minAmount. A null item or a null par value leaves minAmount as it was.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AccountBalanceCallback extends ResultSubscriber<MobileConfigDbItem> {
    final BillPaymentPresenter presenter;

    AccountBalanceCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem item) {
        if (item != null
                && item.getParValue() != null) {
            presenter.minAmount = AppUtils.parseIntSafe(item.getParValue());
        }
    }

    @Override
    public void onFailure(AppException e) {
        // Any failure resets the minimum to 0.
        presenter.minAmount = 0;
    }
}
