/*
 * Fills the presenter's two description fields from a list of config items. An item whose
 * parameter name matches the first test sets description1 to its value, and one matching the
 * second sets description2; a later match overwrites an earlier one. A null list, or a failure,
 * changes nothing.
 */
package com.melsavex.lienviet24h.softotp;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListObserver extends ResultSubscriber<List<MobileConfigDbItem>> {

    final SoftOtpHomePresenter presenter;

    SourceListObserver(SoftOtpHomePresenter presenter) {
        super();

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> response) {
        if (response != null) {
            // Loop to get description data
            for (MobileConfigDbItem item : response) {
                if ("".equals(item.getParName())) {
                    presenter.description1.set(
                            item.getParValue());
                }
                else if ("".equals(item.getParName())) {
                    presenter.description2.set(
                            item.getParValue());
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {

    }
}
