/*
 * Handles taps on the choose-identification screen, opening either the OCR guide or a standalone
 * AccountFragment through the view.
 */
package com.melsavex.lienviet24h.ui.main.menu.authen;

import android.content.Context;
import android.os.SystemClock;

import com.melsavex.lienviet24h.ekyc.guide.OcrGuideFragment;
import com.melsavex.lienviet24h.ui.main.menu.account.AccountFragment;

public class ChooseAuthenPresenterImpl implements ChooseAuthenPresenter {

	private Context context;
	private ChooseAuthenView view;
	/**
	 * One timestamp is shared by both options, so any second tap within 1000 ms is ignored. An OCR
	 * tap at 5000 ms makes an account tap at 5600 ms do nothing, while one at 6000 ms goes
	 * through.
	 */
	private long lastClickTime = 0;

	ChooseAuthenPresenterImpl(Context context, ChooseAuthenView view) {
		this.context = context;
		this.view = view;
	}

	@Override
	public void stop() {

	}

	@Override
	public void start() {

	}

	public void goBack() {
		view.navigateBack();
	}

	public void onOcrOptionClick() {
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		OcrGuideFragment fragment = OcrGuideFragment.newInstance(false);
		view.navigateTo(fragment, null);
	}

	public void onAccountOptionClick() {
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
		// true makes the account screen drop its eKYC entry, so it does not offer this screen
		// again.
		AccountFragment fragment = AccountFragment.newInstance(true);
		view.navigateTo(fragment, null);
	}
}
