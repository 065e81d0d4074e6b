/*
 * Reads a bank position from the first mobile config row and passes it to the CITAD transfer view.
 * An empty list, an empty value or a failed load leaves the position unchanged.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.text.TextUtils;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SettingsIntCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
    final CitadTransferPresenterImpl presenter;

    SettingsIntCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> mobileConfigDbItems) {
        if (mobileConfigDbItems != null && mobileConfigDbItems.size() > 0) {
            // Only the first row counts. For example, a value of "3" gives setBankPosition(3).
            if (!TextUtils.isEmpty(mobileConfigDbItems.get(0).getParValue())) {
                int bankPosition = Integer.parseInt(mobileConfigDbItems.get(0).getParValue());

                presenter.view.setBankPosition(bankPosition);
            }
        }
    }

    @Override
    public void onFailure(AppException e) {

    }
}
