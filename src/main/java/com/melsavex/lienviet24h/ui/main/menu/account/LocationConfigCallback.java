/*
 * Reads the transaction-point settings list and copies the code and distance values into the
 * presenter fields that onLocationClick uses. Other parameter names are ignored.
 */
package com.melsavex.lienviet24h.ui.main.menu.account;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LocationConfigCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
	final AccountPresenterImpl presenter;

	LocationConfigCallback(AccountPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(List<MobileConfigDbItem> configs) {
		if (configs != null) {
			// A name that appears more than once leaves its last value.
			for (MobileConfigDbItem config : configs) {
				if ("PGD_LOCATION_CODE".equals(config.getParName())) {
					presenter.locationCode = config.getParValue();
				} else if ("PGD_LOCATION_DISTANCE".equals(config.getParName())) {
					presenter.locationDistance = AppUtils.parseLongSafe(config.getParValue());
				}
			}
		}
	}

	/**
	 * Failures are ignored, keeping the presenter's defaults of "PGD" and 500.
	 */
	@Override
	public void onFailure(AppException error) {
	}
}
