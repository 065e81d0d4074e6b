/*
 * Turns a config value given in minutes into AppConfig.idleTimeoutMs. Failed calls leave it
 * unchanged.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class IdleTimeoutCallback extends ResultSubscriber<MobileConfigDbItem> {

    final MainPresenter presenter;

    IdleTimeoutCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        if (config != null && config.getParValue() != null) {
            int minutes = AppUtils.parseIntSafe(config.getParValue());
            if (minutes > 0) {
                // Minutes become milliseconds in int arithmetic, for example "5" gives 5*60*1000 =
                // 300000. Zero, negative values and a null config or value keep the previous
                // timeout.
                AppConfig.idleTimeoutMs = minutes * 60 * 1000;
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
