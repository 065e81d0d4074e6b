/*
 * Throttled handler for the empty-state button. It navigates to the account-linking fragment with
 * no arguments, in the same container the form uses.
 */
package com.melsavex.lienviet24h.deposit.woori;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkFragment;

class SourceNextClick extends ThrottledClickListener {
    final DepositWooriFragment fragment;

    SourceNextClick(DepositWooriFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.navigateTo(new WooriBankLinkFragment(), null);
    }
}
