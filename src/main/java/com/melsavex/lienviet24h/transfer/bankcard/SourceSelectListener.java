/*
 * Forwards each spinner selection to the presenter's setSourceAccount, which reloads the balance,
 * note limit and submit state and may start a pending card lookup.
 */
package com.melsavex.lienviet24h.transfer.bankcard;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class SourceSelectListener implements CustomSpinner.OnItemSelectListener {
	private final TransferBankCardFragment fragment;

	SourceSelectListener(TransferBankCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNothingSelected() {
	}

	@Override
	public void onItemSelected(Object item) {
		fragment.viewModel.setSourceAccount((TransferAccount) item);
	}
}
