/*
 * Configures the token SDK's time step from a config value, falling back to 30 whenever no usable
 * positive number arrives.
 */
package com.melsavex.lienviet24h.ui.main;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import vn.mk.token.sdk.SdkNative;

class TimeStepCallback extends ResultSubscriber<MobileConfigDbItem> {

    final MainPresenter presenter;

    TimeStepCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem config) {
        // Three paths lead to 30: a null config or empty value, a parse result of zero or less,
        // and a failed call. For example, "60" sets 60 while "0" sets 30.
        if (config != null && !TextUtils.isEmpty(config.getParValue())) {
            int value = AppUtils.parseIntSafe(config.getParValue());
            if (value > 0) {
                SdkNative.getInstance().setTimeStep(value);
            } else {
                SdkNative.getInstance().setTimeStep(30);
            }
        } else {
            SdkNative.getInstance().setTimeStep(30);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        SdkNative.getInstance().setTimeStep(30);
    }
}
