/*
 * Forwards throttled taps on the confirm button to the presenter's onConfirmClicked, which checks
 * the chosen purpose and the terms box before starting loan creation.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {

    final com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmFragment fragment;

    ConfirmClickListener(com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        fragment.viewModel.onConfirmClicked();
    }
}
