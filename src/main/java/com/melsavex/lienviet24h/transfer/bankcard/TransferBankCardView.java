/*
 * Lists the screen actions that the presenter and its callbacks call: navigation, alerts, opening
 * the contact picker, QR scan or another fragment, and selecting a source spinner position.
 */
package com.melsavex.lienviet24h.transfer.bankcard;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

/**
 * View interface for the transfer-to-bank-card screen
 */

public interface TransferBankCardView extends BaseView {
	public void navigateBack();

	public void openContactPicker(Bundle bundle);

	@Override
	public void showMessage(String message);

	public void openFragment(BaseFragment fragment, Bundle bundle);

	public void selectSourceAt(final int position);

	public void openSavedParams(Bundle bundle);

}
