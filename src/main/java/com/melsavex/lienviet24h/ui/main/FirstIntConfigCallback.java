/*
 * Reads an integer from a mobile config value and, when it is positive, stores it in the shared
 * static AppConfig.maxRetryCount. Failures leave the value unchanged.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class FirstIntConfigCallback extends ResultSubscriber<MobileConfigDbItem> {

    final MainPresenter presenter;

    FirstIntConfigCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        if (config != null && config.getParValue() != null) {
            int value = AppUtils.parseIntSafe(config.getParValue());
            // Only values above zero replace the current count. For example, "3" sets 3, while "0"
            // or "-1" keeps the previous value, as does a null config or null value.
            if (value > 0) {
                AppConfig.maxRetryCount = value;
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
