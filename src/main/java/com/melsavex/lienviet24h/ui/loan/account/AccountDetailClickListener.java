/*
 * Sends a throttled tap on a row's note view to the adapter's AccountClickCallback, passing the
 * account bound to that row.
 */
package com.melsavex.lienviet24h.ui.loan.account;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;

class AccountDetailClickListener extends ThrottledClickListener {
    final SavingsAccountAdapter.SavingsAccountViewHolder holder;
    final LoanSavingsInfo account;

    AccountDetailClickListener(SavingsAccountAdapter.SavingsAccountViewHolder holder, LoanSavingsInfo account) {
        this.holder = holder;
        this.account = account;
    }

    @Override
    public void onThrottledClick(View view) {
        // Ignored when no callback is set or when the adapter is not selectable.
        if (holder.adapter.listener != null && holder.adapter.selectable) {
            holder.adapter.listener.onAccountClick(account);
        }
    }
}
