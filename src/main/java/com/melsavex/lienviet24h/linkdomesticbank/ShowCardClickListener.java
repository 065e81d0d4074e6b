/*
 * Click handler, built on ThrottledClickListener, for the screen's action button; it asks the
 * fragment's view model to open the add-bank-card screen.
 */
package com.melsavex.lienviet24h.linkdomesticbank;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ShowCardClickListener extends ThrottledClickListener {

    final DomesticBankLinkFragment fragment;

    ShowCardClickListener(DomesticBankLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.openBankCardAdd();
    }
}
