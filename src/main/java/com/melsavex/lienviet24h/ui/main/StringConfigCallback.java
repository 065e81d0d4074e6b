/*
 * Copies a config value into AppConfig.bankCode only when it is non-empty. Unlike the numeric
 * config callbacks, an empty string is rejected too, so a null config, a null or empty value, or a
 * failed call all keep the previous bank code.
 */
package com.melsavex.lienviet24h.ui.main;

import android.text.TextUtils;

import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class StringConfigCallback extends ResultSubscriber<MobileConfigDbItem> {

    final MainPresenter presenter;

    StringConfigCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        if (config != null && !TextUtils.isEmpty(config.getParValue())) {
            AppConfig.bankCode = config.getParValue();
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
