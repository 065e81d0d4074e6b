/*
 * Debounces edits to the amount field. Each change cancels any fee lookup still pending, queues a
 * new one 500 ms later on the main thread, and at once passes the text to the presenter. The
 * pending handler and runnable are stored on the fragment so that its onDestroy can cancel them.
 */
package com.melsavex.lienviet24h.cardrefill;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.FormatUtils;

class AmountTextWatcher implements TextWatcher {

    final CardRefillFragment fragment;

    AmountTextWatcher(CardRefillFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Cancels the lookup queued by the previous keystroke, so typing 1, 10 and 100 within half
        // a second sends only one request, for 100.
        if (fragment.handler != null && fragment.searchRunnable != null) {
            fragment.handler.removeCallbacks(fragment.searchRunnable);
            fragment.handler = null;
            fragment.searchRunnable = null;
        }

        fragment.handler = new Handler(Looper.getMainLooper());
        fragment.searchRunnable = () -> {
            // The Editable is read when the runnable fires, not when it was queued. If the field
            // was emptied, no request is sent.
            if (!TextUtils.isEmpty(editable.toString())) {
                String amount = FormatUtils.extractDigits(editable.toString());
                fragment.viewModel.loadPromocy(amount, false);
            }
        };

        fragment.handler.postDelayed(fragment.searchRunnable, 500);
        // This runs on every change, unlike the delayed fee lookup, so the submit button's state
        // follows the field immediately.
        fragment.viewModel.onAmountChanged(editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

}
