/*
 * Handles the payment result. On success, the new e-wallet balance is stored on the transaction,
 * which is serialised under "item" with ShowHeaderNapas set and sent to the success screen. On
 * failure, the error message appears in a notice that goes back on confirm.
 */
package com.melsavex.lienviet24h.h.otherbankcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.EwlCreditBalanceDetail;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransferResultCallback extends ResultSubscriber<EwlCreditBalanceDetail> {

	final OtherBankPresenterImpl presenter;

	TransferResultCallback(OtherBankPresenterImpl presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onBeforeComplete() {
		presenter.view.hideLoading();
	}

	@Override
	public void onSuccess(EwlCreditBalanceDetail result) {
		presenter.transData.setRemainingAmount(result.getEwlCreditBalance());
		Bundle args = new Bundle();
		args.putString("item", JsonUtils.toJson(presenter.transData));
		args.putBoolean("ShowHeaderNapas", true);
		presenter.view.goToNextScreen(args);
	}

	@Override
	public void onFailure(AppException e) {
		presenter.view.hideLoading();
		presenter.view.showNotice(e.getMessage(), true);
	}
}
