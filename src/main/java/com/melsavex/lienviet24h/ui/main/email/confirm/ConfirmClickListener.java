/*
 * Throttled handler for the confirm button that asks the presenter to confirm with no OTP text,
 * flagged as a button press.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

/** Click listener for the confirm button. */
class ConfirmClickListener extends ThrottledClickListener {

    final ConfirmEmailFragment fragment;

    ConfirmClickListener(ConfirmEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        // Passing true makes confirmOtp either skip the request for VERIFY_EMAIL or send verify
        // status P.
        fragment.viewModel.confirmOtp(null, true);
    }
}
