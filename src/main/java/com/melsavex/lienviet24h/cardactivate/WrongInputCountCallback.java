/*
 * Replaces the default wrong-input limit of 3 with the value read from the local config. An empty
 * value or a failed load keeps the current limit.
 */
package com.melsavex.lienviet24h.cardactivate;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class WrongInputCountCallback extends ResultSubscriber<MobileConfigDbItem> {

    final CardActivatePresenter presenter;

    WrongInputCountCallback(CardActivatePresenter viewModel) {
        presenter = viewModel;
    }

    @Override
    public void onSuccess(MobileConfigDbItem data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getParValue())) {
                presenter.maxInputCount = AppUtils.parseIntSafe(data.getParValue());
            }
        }
    }

    @Override
    public void onFailure(AppException e) {

    }
}
