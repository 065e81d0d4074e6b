/*
 * When the lookup succeeds, applies the INTRODUCE_BANK config entries to the bank intro view
 * model's texts and link type. A failure is ignored, so the defaults stay.
 */
package com.melsavex.lienviet24h.ui.main.home.bankintro;

import android.text.Html;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class IntroBankCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
	final BankIntroViewModelImpl presenter;

	IntroBankCallback(BankIntroViewModelImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(List<MobileConfigDbItem> introBanks) {
		// Entries are matched by name and other names are skipped; if a name repeats, the last
		// entry wins.
		if (introBanks != null) {
			for (MobileConfigDbItem item : introBanks) {
				if ("INTRODUCE_BANK_1".equals(item.getParName())) {
					presenter.bankText1.set(item.getParValue());
				} else if ("INTRODUCE_BANK_2".equals(item.getParName())) {
					// Entry 2 carries both the link text and its UI type, split apart by the view
					// model's helpers.
					presenter.introText.set(Html.fromHtml(presenter.getLinkCode(item.getParValue())));
					presenter.linkUiType = presenter.getUiTypeFromLink(item.getParValue());
				} else if ("INTRODUCE_BANK_3".equals(item.getParName())) {
					presenter.bankText3.set(item.getParValue());
				}
			}
		}
	}

	@Override
	public void onFailure(AppException e) {

	}
}
