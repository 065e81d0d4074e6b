/*
 * Forwards confirm-button clicks, which arrive through the base class's onThrottledClick, to the
 * presenter the fragment holds at click time, and that presenter starts the account-opening
 * request.
 */
package com.melsavex.lienviet24h.savingconfirm;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {
    final ConfirmSavingFragment fragment;

    ConfirmClickListener(ConfirmSavingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        ConfirmSavingPresenterImpl viewModel = fragment.viewModel;
        viewModel.onConfirmClicked();
    }
}
