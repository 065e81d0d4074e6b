/*
 * Stores the par value of a mobile-config entry as the presenter's minAmount, keeping only its
 * digits and parsing them; a failed request is ignored and the previous minimum stays.
 */
package com.melsavex.lienviet24h.bankcard.link;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardInfoCallback extends ResultSubscriber<MobileConfigDbItem> {

	final BankCardLinkPresenter presenter;

	CardInfoCallback(BankCardLinkPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(MobileConfigDbItem result) {
		// Example: a par value of "50.000 VND" becomes "50000" and then 50000.
		if (result != null && result.getParValue() != null) {
			// Non-digit characters are stripped before parsing. A null result or par value leaves
			// minAmount unchanged.
			presenter.minAmount = AppUtils.parseLongSafe(FormatUtils.extractDigits(result.getParValue()));
		}
	}

	@Override
	public void onFailure(AppException e) {
	}
}
