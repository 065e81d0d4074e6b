package com.melsavex.lienviet24h.transfer.bankcard;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountsCallback extends ResultSubscriber<SourceAccountResponse> {
	private final TransferBankCardPresenter presenter;

	SourceAccountsCallback(TransferBankCardPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * A pending QR lookup is started by the spinner selection, and its callback hides the loader,
	 * so hiding it here would flash the screen in between.
	 */
	@Override
	public void onBeforeComplete() {
		// Keep loading visible when a card lookup is pending
		if (!presenter.autoLookup) {
			presenter.view.hideLoading();
		}
	}

	@Override
	public void onSuccess(SourceAccountResponse value) {
		List<TransferAccount> items = value.getSourceAccountList();
		// A null list leaves the spinner empty, and a list with no "Y" default selects nothing.
		if (items != null) {
			presenter.sourceAdapter.setItems(items);
			presenter.sourceAccounts.set(presenter.sourceAdapter);

			// Select the default account if there is one
			for (int i = 0; i < items.size(); i++) {
				TransferAccount account = items.get(i);
				if ("Y".equals(account.getSourceDefault())) {
					// Select default source in spinner
					presenter.view.selectSourceAt(i);
					// Stop at the first default account
					return;
				}
			}
		}
		// No default was selected, so no lookup will start to hide the loader
		if (presenter.autoLookup) {
			presenter.view.hideLoading();
		}
	}

	@Override
	public void onFailure(AppException e) {
		presenter.view.hideLoading();
		presenter.showErrorIfAny(e.code(), e.getMessage());
	}
}
