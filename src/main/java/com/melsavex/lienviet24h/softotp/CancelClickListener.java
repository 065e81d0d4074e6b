/*
 * Throttled click handler for the secondary button: it shows the cancel dialog only when the
 * fragment's otpType passes its test, and otherwise does nothing.
 */
package com.melsavex.lienviet24h.softotp;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class CancelClickListener extends ThrottledClickListener {

    final SoftOtpFragment fragment;

    CancelClickListener(SoftOtpFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        if ("".equals(fragment.otpType) || "".equals(
                fragment.otpType)) {
            fragment.showCancelDialog();
        }
    }
}
