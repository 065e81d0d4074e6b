/*
 * Debounces the amount field. Each edit is passed at once to the presenter's
 * onAccountNumberChanged. A loadPromocy(false) call is scheduled 500 ms later on the main thread,
 * replacing any call still pending from the previous edit.
 */
package com.melsavex.lienviet24h.bankcard.link;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {

	final DomesticCardFragment fragment;

	AmountTextWatcher(DomesticCardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void afterTextChanged(Editable s) {
		fragment.viewModel.onAccountNumberChanged(s.toString());

		// Cancelling the earlier runnable means only the last edit in a 500 ms window reloads;
		// typing 1, 12, 123 quickly gives one call.
		if (fragment.handler != null && fragment.pendingRunnable != null) {
			fragment.handler.removeCallbacks(fragment.pendingRunnable);
			fragment.handler = null;
			fragment.pendingRunnable = null;
		}

		// An emptied field schedules nothing, so clearing the input never triggers a reload.
		if (!TextUtils.isEmpty(s.toString())) {
			fragment.handler = new Handler(Looper.getMainLooper());
			fragment.pendingRunnable = () -> fragment.viewModel.loadPromocy(false);
			fragment.handler.postDelayed(fragment.pendingRunnable, 500L);
		}

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
