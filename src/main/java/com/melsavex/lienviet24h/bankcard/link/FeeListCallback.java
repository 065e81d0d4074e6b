/*
 * Loads the user's money sources and decides whether the fee spinner appears. Only lists of two or
 * more entries fill the adapter, publish it through sourceOptions and preselect the first entry
 * whose default flag is "Y".
 */
package com.melsavex.lienviet24h.bankcard.link;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class FeeListCallback extends ResultSubscriber<SourceAccountResponse> {

	final BankCardLinkPresenter presenter;

	FeeListCallback(BankCardLinkPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onBeforeComplete() {
		super.onBeforeComplete();
		presenter.view.hideLoading();
	}

	@Override
	public void onSuccess(SourceAccountResponse response) {
		// One source or none hides the spinner. Example: three sources with the second flagged "Y"
		// selects index 1, and later flags are not checked.
		if (response.getSourceAccountList() != null && response.getSourceAccountList().size() > 1) {
			presenter.view.showFeeSpinner(true);
			List<TransferAccount> sourceAccounts = response.getSourceAccountList();

			if (sourceAccounts != null) {
				presenter.sourceMoneyAdapter.setItems(sourceAccounts);
				presenter.sourceOptions.set(presenter.sourceMoneyAdapter);

				for (int i = 0; i < sourceAccounts.size(); i++) {
					if ("Y".equals(sourceAccounts.get(i).getSourceDefault())) {
						presenter.view.selectDefaultFee(i);
						break;
					}
				}
			}
		} else {
			presenter.view.showFeeSpinner(false);
		}
	}

	@Override
	public void onFailure(AppException e) {
		presenter.view.hideLoading();
		if (e != null) {
			// Error code ESM-9100 hides the spinner silently; other codes go to
			// showMessageIfValid, and a null exception is ignored.
			if ("ESM-9100".equals(e.code())) {
				presenter.view.showFeeSpinner(false);
			} else {
				presenter.showMessageIfValid(e.code(), e.getMessage());
			}
		}
	}
}
