/*
 * Applies a loaded configuration value as the presenter's search radius and tells the view to
 * select the matching distance option. A null result or blank value changes nothing, and failures
 * are ignored.
 */
package com.melsavex.lienviet24h.ui.location;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SettingLoadCallback extends ResultSubscriber<MobileConfigDbItem> {
    final LocationPresenter presenter;

    SettingLoadCallback(LocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem result) {
        if (result != null && !TextUtils.isEmpty(result.getParValue())) {
            // A non-numeric value throws NumberFormatException here; a value of "2000" sets radius
            // 2000 and selects option index 2.
            presenter.radius = Long.parseLong(result.getParValue());
            presenter.view.selectDistance(presenter.radius);
        }
    }

    @Override
    public void onFailure(AppException e) {
        // not implemented
    }
}
