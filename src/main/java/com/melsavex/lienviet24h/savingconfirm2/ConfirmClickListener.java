/*
 * Forwards throttled clicks to the presenter's onConfirmClicked, which starts the top-up by
 * sending the init-top-up request.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {
    final ConfirmSendMoneyFragment fragment;

    ConfirmClickListener(ConfirmSendMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        this.fragment.viewModel.onConfirmClicked();
    }
}
