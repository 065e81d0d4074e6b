/*
 * Shows a transparent dialog whose binding is driven by a BankIntroViewModelImpl. The view model
 * calls back into this dialog through BankIntroView to close it or to open LocationActivity with a
 * bundle of location values. When its data is set up, it marks eKYC as disabled on the account
 * info held by MFPApplication, if there is one.
 */
package com.melsavex.lienviet24h.ui.main.home.bankintro;

import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.NoCifBankBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragmentBase;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.widgets.CloseListener;

import app.model.AccountResponse;

public class BankIntroDialog extends BindingFragmentBase<NoCifBankBinding, BankIntroViewModelImpl> implements BankIntroView {
	private CloseListener closeListener;

	/**
	 * Dismisses with state loss allowed and swallows any exception, so a failed dismiss never
	 * reaches the caller.
	 */
	private void dismissSafely() {
		try {
			dismissAllowingStateLoss();
		} catch (Exception ignored) {
		}
	}

	public void setCloseListener(CloseListener closeListener) {
		this.closeListener = closeListener;
	}

	@Override
	protected int getDialogStyle() {
		return R.style.TransparentDialog;
	}

	@Override
	protected int getLayoutId2() {
		return R.layout.fragment_no_cif_bank;
	}

	@Override
	protected void initViews() {
		viewModel = new BankIntroViewModelImpl(getContext(), this);
		binding.setViewModel(viewModel);
	}

	@Override
	protected void initData() {
		// The account response and its info may each be null; the flag is set only when both
		// exist.
		AccountResponse account = MFPApplication.getAccountResponse();
		if (account != null) {
			AccountResponse.AccountInfo accountInfo = account.getAccountInfo();
			if (accountInfo != null) {
				accountInfo.setEkycDisabled(true);
			}
		}
	}

	@Override
	public void close() {
		// The listener is optional and is told before the dialog is dismissed.
		if (closeListener != null) closeListener.onClose();
		dismissSafely();
	}

	@Override
	public void openLocation(Bundle bundle) {
		openActivity(LocationActivity.class, bundle);
		// The dialog is dismissed only after the activity start has been requested.
		dismissSafely();
	}
}
