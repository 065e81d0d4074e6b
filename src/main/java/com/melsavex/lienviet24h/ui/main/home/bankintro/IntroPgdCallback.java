/*
 * Copies the location code and search distance from the PGD_LOCATION config entries into the view
 * model. The defaults stay on failure or when an entry is missing.
 */
package com.melsavex.lienviet24h.ui.main.home.bankintro;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class IntroPgdCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
	final BankIntroViewModelImpl presenter;

	IntroPgdCallback(BankIntroViewModelImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(List<MobileConfigDbItem> introPgdList) {
		if (introPgdList != null) {
			for (MobileConfigDbItem item : introPgdList) {
				if ("PGD_LOCATION_CODE".equals(item.getParName())) {
					presenter.pgdLocationCode = item.getParValue();
				} else if ("PGD_LOCATION_DISTANCE".equals(item.getParName())) {
					// The distance arrives as text and is converted by AppUtils.parseLongSafe
					// before it replaces the 500 default.
					presenter.pgdLocationDistance = AppUtils.parseLongSafe(item.getParValue());
				}
			}
		}
	}

	@Override
	public void onFailure(AppException e) {

	}
}
