/*
 * Receives the day-limit setting loaded by the card history view model.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ConfigCallback extends ResultSubscriber<MobileConfigDbItem> {
    final CardHistoryViewModel viewModel;

    ConfigCallback(CardHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(MobileConfigDbItem item) {
        // A null item, a null value or a failed load leaves maxDays at its current value, 92 by
        // default; otherwise the value parsed by AppUtils.parseIntSafe replaces it.
        if (item != null && item.getParValue() != null) {
            this.viewModel.maxDays = AppUtils.parseIntSafe(item.getParValue());
        }

    }

    @Override
    public void onFailure(AppException error) {
    }
}
