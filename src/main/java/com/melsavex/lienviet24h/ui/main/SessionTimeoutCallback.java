/*
 * Converts a minute-valued config entry into the shared AppConfig.otpTimeoutMs. A failed call
 * changes nothing.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SessionTimeoutCallback extends ResultSubscriber<MobileConfigDbItem> {

    final MainPresenter presenter;

    SessionTimeoutCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        if (config != null && config.getParValue() != null) {
            int minutes = AppUtils.parseIntSafe(config.getParValue());
            if (minutes > 0) {
                // For example, "2" gives 2*60*1000 = 120000 ms. Zero or negative results, or a
                // null config or value, keep the old timeout.
                AppConfig.otpTimeoutMs = minutes * 60 * 1000;
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
