/*
 * Forwards each spinner selection to the presenter's onSourceSelected, casting it to
 * TransferAccount, so the adapter must hold only TransferAccount items; clearing the selection
 * does nothing.
 */
package com.melsavex.lienviet24h.bankcard.link;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;

class FeeSpinnerListener implements CustomSpinner.OnItemSelectListener {

	final DomesticCardFragment fragment;

	FeeSpinnerListener(DomesticCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(Object item) {
		fragment.viewModel.onSourceSelected((TransferAccount) item);
	}

	@Override
	public void onNothingSelected() {
	}
}
