/*
 * Throttled click handler that steps the bank-account link screen back one screen by calling the
 * fragment's goBack, which pops the parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.bank;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class BackClickListener extends ThrottledClickListener {
    final LinkCardBankFragment fragment;

    BackClickListener(LinkCardBankFragment linkCardBankFragment) {
        this.fragment = linkCardBankFragment;
    }

    @Override
    public void onThrottledClick(View view) {
        this.fragment.goBack();
    }
}
