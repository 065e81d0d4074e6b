/*
 * Holds one AS row's account. When ThrottledClickListener calls onThrottledClick, it passes that
 * account to the OnAccountClickListener held by the row's adapter, which it reaches through the
 * view holder.
 */
package com.melsavex.lienviet24h.account.adapter;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.CardDisplayAttr;

class AccountItemClickListener extends ThrottledClickListener {
    final AccountCardAdapter.AccountViewHolder viewHolder;
    final CardDisplayAttr account;

    AccountItemClickListener(AccountCardAdapter.AccountViewHolder viewHolder, CardDisplayAttr account) {
        this.viewHolder = viewHolder;
        this.account = account;
    }

    @Override
    public void onThrottledClick(View view) {
        viewHolder.adapter.listener.onAccountClick(account);
    }
}
