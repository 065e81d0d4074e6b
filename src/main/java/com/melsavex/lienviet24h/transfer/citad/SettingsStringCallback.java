/*
 * Sets the branch pattern on the CITAD transfer view from the first mobile config row. The same
 * built-in default is used when the list is empty, when the row's value is empty, or when the load
 * fails, so the view always gets a pattern.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SettingsStringCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final CitadTransferPresenterImpl presenter;

    SettingsStringCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> mobileConfigDbItems) {
        if (mobileConfigDbItems != null && mobileConfigDbItems.size() > 0) {
            // Only the first row is read. Any non-empty value is passed on as given.
            if (!TextUtils.isEmpty(mobileConfigDbItems.get(0).getParValue())) {
                String regEx = mobileConfigDbItems.get(0).getParValue();

                presenter.view.setBranchPattern(regEx);

            } else {
                // Default set of allowed characters
                String regEx = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 !$%&'()*+,.:;_=?@^";

                presenter.view.setBranchPattern(regEx);
            }
        } else {
            // An empty or null list also falls back to the default.
            String regEx = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 !$%&'()*+,.:;_=?@^";

            presenter.view.setBranchPattern(regEx);
        }
    }

    @Override
    public void onFailure(AppException e) {
        // A failed load gives the view the same default instead of leaving it without a pattern.
        String regEx = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 !$%&'()*+,.:;_=?@^";

        presenter.view.setBranchPattern(regEx);
    }
}
