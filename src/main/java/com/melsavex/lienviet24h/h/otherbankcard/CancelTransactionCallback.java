/*
 * Handles the cancel reply: success shows a notice naming the transaction id, and failure goes
 * through showErrorIfNeeded.
 */
package com.melsavex.lienviet24h.h.otherbankcard;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CancelTransactionCallback extends ResultSubscriber<UnitAckResponse> {

	final OtherBankPresenterImpl presenter;

	CancelTransactionCallback(OtherBankPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onBeforeComplete() {
		presenter.view.hideLoading();
	}

	@Override
	public void onSuccess(UnitAckResponse result) {
		String message = presenter.context.getString(R.string.common_trans_cancelled_success, presenter.transData.getTransId());
		// Passing true makes BackNavigationCallback leave the screen once the user confirms the
		// alert.
		presenter.view.showNotice(message, true);
	}

	@Override
	public void onFailure(AppException e) {
		presenter.view.hideLoading();
		presenter.showErrorIfNeeded(e.code(), e.getMessage());
	}
}
