/*
 * Throttled click handler that asks the fragment's presenter to submit the link request for the
 * entered card number, with no check on the input first.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.other;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class SubmitClickListener extends ThrottledClickListener {
    final LinkOtherCardFragment fragment;

    SubmitClickListener(LinkOtherCardFragment linkOtherCardFragment) {
        this.fragment = linkOtherCardFragment;
    }

    @Override
    public void onThrottledClick(View view) {
        this.fragment.viewModel.submitLinkAccount();
    }
}
