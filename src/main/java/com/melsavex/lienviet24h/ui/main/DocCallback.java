/*
 * Stores the parameter value of a mobile config lookup in shared preferences under Ma_doc. A null
 * config or null value leaves the stored value untouched, and failures are ignored.
 */
package com.melsavex.lienviet24h.ui.main;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DocCallback extends ResultSubscriber<MobileConfigDbItem> {

    final MainPresenter presenter;

    DocCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        if (config != null && config.getParValue() != null) {
            SharedPrefs.putStringPref(presenter.context, "Ma_doc", config.getParValue());
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
