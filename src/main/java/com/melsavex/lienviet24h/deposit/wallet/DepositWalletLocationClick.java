/*
 * Throttled click handler for the location button. It forwards each accepted click to the
 * fragment's presenter, which builds the location arguments.
 */
package com.melsavex.lienviet24h.deposit.wallet;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class DepositWalletLocationClick extends ThrottledClickListener {
    final DepositWalletFragment fragment;

    DepositWalletLocationClick(DepositWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.submitResult();
    }
}
