/*
 * Applies the balance reply for the selected source to the presenter: success stores the available
 * balance in the bound balance field, and failure shows the error.
 */
package com.melsavex.lienviet24h.transfer.bankcard;

import com.melsavex.lienviet24h.model.response.AccountBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AccountBalanceResponse> {
	private final TransferBankCardPresenter presenter;

	BalanceCallback(TransferBankCardPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(AccountBalanceResponse value) {
		// balanceLoaded is set true on both paths, which ends the loading state that
		// requestBalance started.
		presenter.balanceLoaded.set(true);
		presenter.balance.set(value.getAvailableBalance());
	}

	@Override
	public void onFailure(AppException e) {
		presenter.balanceLoaded.set(true);
		presenter.showErrorIfAny(e.code(), e.getMessage());
	}
}
