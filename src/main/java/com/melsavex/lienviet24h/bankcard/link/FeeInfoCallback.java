/*
 * Turns a fee quote into form values and request fields. When present, the first promotion
 * supplies the displayed fee and a single fee row, and the total amount fills accountNumber. The
 * full promotion list, amounts, bank name and fixed product code "NTK" then go into
 * presenter.request. That request is serialised to JSON for the confirm screen.
 */
package com.melsavex.lienviet24h.bankcard.link;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the fee quote to the form and to the presenter's request. When navigateOnSuccess is true it also
 * opens the confirm screen with that holder.
 */
class FeeInfoCallback extends ResultSubscriber<PromotionResponse> {

	final BankCardLinkPresenter presenter;
	final boolean navigateOnSuccess;

	FeeInfoCallback(BankCardLinkPresenter presenter, boolean navigateOnSuccess) {
		this.presenter = presenter;
		this.navigateOnSuccess = navigateOnSuccess;
	}

	@Override
	public void onBeforeComplete() {
		presenter.view.hideLoading();
	}

	@Override
	public void onSuccess(PromotionResponse details) {
		List<Promotion> promotions = details.getPromotions();
		List<DetailRow> rows = new ArrayList<>();

		// Only index 0 is read. With a null or empty list, promoCode and accountNumber keep their
		// old values, and setLstFees still receives an empty row list.
		if (promotions != null && promotions.size() > 0) {
			presenter.promoCode.set(FormatUtils.formatNumberString(promotions.get(0).getPromocyValue()));
			presenter.accountNumber.set(FormatUtils.formatNumberString(details.getTotalAmount()));

			DetailRow feeRow = new DetailRow();
			String label = presenter.context.getString(R.string.common_fee_title);
			feeRow.setDisplay(label);
			feeRow.setValue(promotions.get(0).getPromocyValue());
			rows.add(feeRow);
		}

		presenter.request.setLstFees(rows);
		presenter.request.setPromocy(promotions);

		// A source counts only if its unmasked number is non-empty; the masked form goes into the
		// request, and an empty name otherwise.
		if (presenter.selectedSource != null && !TextUtils.isEmpty(presenter.selectedSource.getSourceObjectNumber())) {
			presenter.request.setBankName(presenter.selectedSource.getSourceObjectNumberMasked());
		} else {
			presenter.request.setBankName("");
		}

		presenter.request.setCreditAccountNo(app.config.RequestContext.RequestPayload.encryptionKey);
		presenter.request.setProductCode("NTK");
		presenter.request.setAmount(details.getToAmount());
		presenter.request.setTotal(details.getTotalAmount());

		if (navigateOnSuccess) {
			// The request is serialised only after every field above is set, so the bundle carries
			// the complete quote.
			Bundle bundle = new Bundle();
			bundle.putBoolean("SaveInfoDomesticBank", presenter.view.isSaveInfoChecked());
			bundle.putString("item", JsonUtils.toJson(presenter.request));
			bundle.putString("form-type", presenter.formType);
			bundle.putBoolean("ShowSourceMoney", false);

			presenter.view.navigateTo(new ConfirmDepositFragment(), bundle);
		}
	}

	@Override
	public void onFailure(AppException e) {
		presenter.view.hideLoading();
		presenter.showMessageIfValid(e.code(), e.getMessage());
	}
}
