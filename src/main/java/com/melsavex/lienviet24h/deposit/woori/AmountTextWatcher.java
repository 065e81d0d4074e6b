/*
 * Watches the amount field. Every edit updates the presenter's quote and submit state at once and
 * restarts a 500 ms timer on the main looper, after which a non-forced fee lookup runs. The
 * handler and runnable live on the fragment so onDestroy can cancel them.
 */
package com.melsavex.lienviet24h.deposit.woori;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AmountTextWatcher implements TextWatcher {
    final DepositWooriFragment fragment;

    AmountTextWatcher(DepositWooriFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.viewModel.onAmountChanged(editable.toString());

        // Cancelling the previous runnable means rapid typing produces one lookup, for the last
        // text. Clearing the field cancels the pending lookup without scheduling a new one.
        if (fragment.debounceHandler != null && fragment.debounceRunnable != null) {
            fragment.debounceHandler.removeCallbacks(fragment.debounceRunnable);
            fragment.debounceHandler = null;
            fragment.debounceRunnable = null;
        }

        // Fee lookup runs only once typing has paused
        if (!TextUtils.isEmpty(editable.toString())) {
            fragment.debounceHandler = new Handler(Looper.getMainLooper());
            fragment.debounceRunnable = () -> {
                fragment.viewModel.loadFee(false);
            };

            fragment.debounceHandler.postDelayed(fragment.debounceRunnable, 500);
        }
    }
}
