/*
 * Copies the forgotpassword and forgotpassword_old config values into the view model, where
 * SecureLoginCallback uses them as dialog messages in its ESM-1064 case. Names that are absent
 * leave those fields as they were, and failures are ignored.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ForgotPasswordConfigCallback extends ResultSubscriber<List<MobileConfigDbItem>> {

    final LoginViewModel presenter;

    ForgotPasswordConfigCallback(LoginViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> mobileConfig) {
        if (mobileConfig != null) {
            for (MobileConfigDbItem item : mobileConfig) {
                if ("forgotpassword".equals(item.getParName())) {
                    // A repeated name overwrites the earlier value, so the last one in the list is
                    // kept.
                    presenter.forgotPasswordValue = item.getParValue();
                } else if ("forgotpassword_old".equals(item.getParName())) {
                    presenter.forgotPasswordOldValue = item.getParValue();
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {

    }
}
