/*
 * Copies the parameter value of the LPB_SMART_OTP_ACTIVE_SUCCESS config item into
 * presenter.userName, which then becomes the activation success text. A null item or a failure
 * leaves the default text in place.
 */
package com.melsavex.lienviet24h.softotp.activate;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoadActiveStatusCallback extends ResultSubscriber<MobileConfigDbItem> {
    final ActivateSoftOtpPresenter presenter;

    LoadActiveStatusCallback(ActivateSoftOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MobileConfigDbItem response) {
        if (response != null) {
            presenter.userName = response.getParValue();
        }
    }

    @Override
    public void onFailure(AppException e) {
    }
}
