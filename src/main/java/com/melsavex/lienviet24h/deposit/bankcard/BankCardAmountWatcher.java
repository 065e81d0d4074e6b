/*
 * Debounces the amount field of the card deposit screen. Each edit cancels the pending fee lookup,
 * schedules a new one 500 ms later on the main looper, and at once clears the shown fee and total
 * through refreshState.
 */
package com.melsavex.lienviet24h.deposit.bankcard;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class BankCardAmountWatcher implements TextWatcher {
    final DepositBankCardFragment fragment;

    BankCardAmountWatcher(DepositBankCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The handler and runnable are stored on the fragment so that onDestroy can cancel a
        // lookup that is still waiting.
        if (fragment.handler != null && fragment.debounceRunnable != null) {
            fragment.handler.removeCallbacks(fragment.debounceRunnable);
            fragment.handler = null;
            fragment.debounceRunnable = null;
        }

        // Look up the fee only once typing has paused
        fragment.handler = new Handler(Looper.getMainLooper());
        fragment.debounceRunnable = () -> {
            // The field is read again when the delay ends, so a field emptied in the meantime
            // sends no request.
            if (!TextUtils.isEmpty(fragment.binding.amountInput.getText())) {
                fragment.viewModel.onAmountChanged();
            }

        };
        fragment.handler.postDelayed(fragment.debounceRunnable, 500L);
        fragment.viewModel.refreshState();
    }
}
