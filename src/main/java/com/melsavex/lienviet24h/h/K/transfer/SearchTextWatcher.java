/*
 * Debounces the card-number field. Each edit calls the presenter's onSourceCleared at once and
 * schedules a lookup 500 ms later, cancelling any lookup still pending from the previous edit, so
 * only a pause in typing reaches the presenter.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.FormatUtils;

class SearchTextWatcher implements TextWatcher {
    final TransferInternationalFragment host;

    SearchTextWatcher(TransferInternationalFragment fragment) {
        this.host = fragment;
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // ignore
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (host.handler != null && host.searchRunnable != null) {
            // Removing the pending runnable turns a burst of keystrokes into a single lookup. The
            // fragment's onDestroy cancels the last pending one in the same way.
            host.handler.removeCallbacks(host.searchRunnable);
            host.handler = null;
            host.searchRunnable = null;
        }

        host.handler = new Handler(Looper.getMainLooper());

        host.searchRunnable = () -> {
            // Run the lookup once the input has stopped changing
            if (!TextUtils.isEmpty(host.binding.currencyInput.getText())) {
                String value = FormatUtils.extractDigits(""+ host.binding.currencyInput.getText());
                host.viewModel.promptPromocy(value, false);
            }
        };
        host.handler.postDelayed(host.searchRunnable, 500); // wait for 500ms

        host.viewModel.onSourceCleared();
    }
}
