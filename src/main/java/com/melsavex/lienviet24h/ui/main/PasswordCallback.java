/*
 * Saves a mobile config value to shared preferences under BLACK_LIST_PASSWORD. The stored value is
 * kept when the config or its value is null, and failures are ignored.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import app.util.SharedPrefs;

class PasswordCallback extends ResultSubscriber<MobileConfigDbItem> {

    final MainPresenter presenter;

    PasswordCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        if (config != null && config.getParValue() != null) {
            SharedPrefs.putStringPref(presenter.context, "BLACK_LIST_PASSWORD", config.getParValue());
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
