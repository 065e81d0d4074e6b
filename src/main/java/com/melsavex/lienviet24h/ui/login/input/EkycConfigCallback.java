/*
 * Reads the mobile config list and sets the view model's fingerprintEnabled flag from the
 * FORGET_BY_EKYC_CONFIG entry: "Y" turns it on and "N" turns it off. Any other value, a missing
 * entry or a null list leaves the flag unchanged, and failures are ignored.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class EkycConfigCallback extends ResultSubscriber<List<MobileConfigDbItem>> {

    final LoginViewModel presenter;

    EkycConfigCallback(LoginViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> mobileConfig) {
        if (mobileConfig != null) {
            // If the entry appears more than once, the last Y or N value in list order wins.
            for (MobileConfigDbItem item : mobileConfig) {
                if ("FORGET_BY_EKYC_CONFIG".equals(item.getParName())) {
                    if ("Y".equals(item.getParValue())) {
                        presenter.fingerprintEnabled.set(true);
                    } else if ("N".equals(item.getParValue())) {
                        presenter.fingerprintEnabled.set(false);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {

    }
}
