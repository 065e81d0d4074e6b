/*
 * Takes the fee quote from requestFee and turns it into the confirmation step. A total above the
 * source's loaded balance is rejected. Otherwise the first promotion becomes the only fee row, and
 * the shared transferRequest is completed from the selected source, the note and the quote. It
 * then opens ConfirmDepositFragment with the request as JSON plus the form type. Card info must
 * already be loaded, because the card number checked below was put into transferRequest by
 * CardInfoCallback.
 */
package com.melsavex.lienviet24h.transfer.bankcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class FeeCallback extends ResultSubscriber<PromotionResponse> {
	private final TransferBankCardPresenter presenter;

	FeeCallback(TransferBankCardPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onBeforeComplete() {
		presenter.view.hideLoading();
	}

	@Override
	public void onSuccess(PromotionResponse value) {

		// Total must not exceed the available balance
		long totalLong = AppUtils.parseLongSafe(value.getTotalAmount());
		// balance holds the string set by BalanceCallback; setSourceAccount resets it to an empty
		// string before each reload.
		long balanceLong = AppUtils.parseLongSafe(presenter.balance.get());


		// Example: a total of 150000 against a balance of 100000 shows the not-enough message and
		// stops before transferRequest is touched.
		if(totalLong >balanceLong){
			presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
			return;
		}
		// Get data of fee
		List<Promotion> promotions = value.getPromotions();

		// Create fee data and add to transfer model
		List<DetailRow> fees = new ArrayList<>();

		// Add only 1 fee to model, because this case has only 1 fee row
		if (promotions != null && promotions.size() > 0) {
			DetailRow fee = new DetailRow();
			fee.setDisplay(presenter.context.getString(R.string.common_fee_title));
			fee.setValue(promotions.get(0).getPromocyValue());
			fees.add(fee);
		}

		// Finish confirm model
		presenter.transferRequest.setNote(TextNormalizer.removeAccents(presenter.purpose.get()));
		presenter.transferRequest.setAccountDesc(presenter.selectedSource.getAccountDesc());
		presenter.transferRequest.setAccountNo(presenter.selectedSource.getSourceObjectNumber());
		presenter.transferRequest.setSourceType(presenter.selectedSource.getSourceType());
		presenter.transferRequest.setSourceId(presenter.selectedSource.getSourceId());
		// Amount and total come from the server's quote rather than from the typed amount.
		presenter.transferRequest.setAmount(value.getToAmount());
		presenter.transferRequest.setTotal(value.getTotalAmount());
		presenter.transferRequest.setLstFees(fees);
		presenter.transferRequest.setProductCode("CT_OTHER_B_BYCARD");
		presenter.transferRequest.setDebitAccountNo(presenter.selectedSource.getSourceObjectNumber());
		presenter.transferRequest.setTransTime(
				DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));


		// The form is from QR data, store type and value into model to submit
		if (presenter.fromQr) {
			// Type QR is kept only while the looked-up card still equals the consumer ID from the
			// scanned data; a card number edited after scanning gets an empty type.
			if (presenter.transferRequest.getCardNumber().equals(presenter.consumerId)) {
				presenter.transferRequest.setType("QR");
			} else {
				presenter.transferRequest.setType("");
			}
		}

		// Store current data
		Bundle data = new Bundle();
		data.putString("item", JsonUtils.toJson(presenter.transferRequest));
		data.putString("form-type", presenter.formType);
		presenter.view.openFragment(new ConfirmDepositFragment(), data);
	}

	@Override
	public void onFailure(AppException e) {
		presenter.view.hideLoading();
		presenter.showErrorIfAny(e.code(), e.getMessage());
	}
}
