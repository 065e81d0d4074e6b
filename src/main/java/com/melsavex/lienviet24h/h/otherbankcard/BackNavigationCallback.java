package com.melsavex.lienviet24h.h.otherbankcard;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Alert OK callback used by {@link OtherBankFragment#showNotice(String, boolean)}. When the
 * {@code back} flag is true the host activity goes back from the fragment once the user
 * confirms the alert.
 */
class BackNavigationCallback implements ActionListener {

	final OtherBankFragment fragment;
	final boolean back;

	BackNavigationCallback(OtherBankFragment fragment, boolean back) {
		this.fragment = fragment;
		this.back = back;
	}

	@Override
	public void onConfirm() {
		// With back false, confirming only dismisses the alert and the fragment stays open.
		if (back) {
			fragment.getBaseActivity().onBackFragment();
		}
	}

	@Override
	public void onCancel() {
	}
}
