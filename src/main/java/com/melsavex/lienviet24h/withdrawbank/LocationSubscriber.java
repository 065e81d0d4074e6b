/*
 * Reads locally stored configuration items and copies two of them into the presenter. The item
 * named "PGD_LOCATION_CODE" sets locationCode and "PGD_LOCATION_DISTANCE" sets locationDistance,
 * which openLocation later passes on. Items with other names are ignored.
 */
package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationSubscriber extends ResultSubscriber<List<MobileConfigDbItem>> {
  final WithdrawBankPresenter presenter;

  LocationSubscriber(WithdrawBankPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(List<MobileConfigDbItem> result) {
    // On a null list or a failed read, the presenter keeps its defaults of "PGD" and 500.
    if (result != null) {
      for (MobileConfigDbItem item : result) {
        if ("PGD_LOCATION_CODE".equals(item.getParName())) {
          presenter.locationCode = item.getParValue();
        } else if ("PGD_LOCATION_DISTANCE".equals(item.getParName())) {
          presenter.locationDistance = AppUtils.parseLongSafe(item.getParValue());
        }
      }
    }
  }

  @Override
  public void onFailure(AppException ex) {
    // do nothing
  }
}
