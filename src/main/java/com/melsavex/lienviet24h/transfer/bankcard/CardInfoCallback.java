/*
 * Handles the card-number lookup that the presenter's requestCardInfo starts. A successful reply
 * fills the shared transferRequest and the bound card fields. lookupOnly then decides whether the
 * flow stops to show the card name or goes straight on to the fee request, as onSubmit does when
 * no card was loaded yet.
 */
package com.melsavex.lienviet24h.transfer.bankcard;

import com.melsavex.lienviet24h.model.response.CardVendorResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CardInfoCallback extends ResultSubscriber<CardVendorResponse> {
	private final TransferBankCardPresenter presenter;
	private final boolean lookupOnly;

	CardInfoCallback(TransferBankCardPresenter presenter, boolean lookupOnly) {
		this.presenter = presenter;
		this.lookupOnly = lookupOnly;
	}

	@Override
	public void onSuccess(CardVendorResponse value) {
		presenter.transferRequest.setCardNumber(value.getCardNumber());
		presenter.transferRequest.setCreditAccountNo(value.getCardNumber());
		presenter.transferRequest.setCardInfo(value.getCardNumberDesc());
		presenter.transferRequest.setBankName(value.getVendorName());
		presenter.transferRequest.setVendorType(value.getVendorType());

		// A non-empty cardNumber makes the next onSubmit skip this lookup and request the fee
		// directly; resetForm clears it.
		presenter.cardNumber = value.getCardNumber();
		presenter.cardInfo.set(value.getCardNumberDesc());
		presenter.bankName.set(value.getVendorName());
		presenter.cardInfoLoaded.set(true);

		if (lookupOnly) {
			presenter.view.hideLoading();
		} else {
			// Getting card name successfully, continue loading fee data
			String amount = FormatUtils.extractDigits(presenter.amount.get());
			// false is passed because requestCardInfo already showed the loader, which stays
			// visible until the fee reply arrives.
			presenter.requestFee(amount, false);
		}
	}

	@Override
	public void onFailure(AppException e) {
		presenter.view.hideLoading();
		presenter.showErrorIfAny(e.code(), e.getMessage());
	}
}
