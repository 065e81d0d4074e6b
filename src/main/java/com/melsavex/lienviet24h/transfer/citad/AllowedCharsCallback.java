/*
 * Supplies the view's amount pattern from a mobile config lookup. The first item's parameter value
 * is used when it is present. In every other case (null list, empty list, blank value or failure)
 * the same fixed default character set is passed instead, so the view always receives some
 * pattern.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class AllowedCharsCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final CitadTransferPresenterImpl presenter;

    AllowedCharsCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> dbItems) {
        // Only the first config item is consulted, and any further items are ignored.
        if (dbItems != null && dbItems.size() > 0) {
            if (!TextUtils.isEmpty(dbItems.get(0).getParValue())) {
                String allowChars = dbItems.get(0).getParValue();
                presenter.view.setAmountPattern(allowChars);
            } else {
                presenter.view.setAmountPattern("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ,-_");
            }
        } else {
            presenter.view.setAmountPattern("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ,-_");
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.setAmountPattern("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 ,-_");
    }
}
