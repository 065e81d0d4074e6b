/*
 * Dialog callback for the voucher screen: confirming finishes the activity only when
 * closeOnConfirm was true, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.movie.seevoucherbhd;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class AlertCallback implements ActionListener {
    final SeeEVoucherBHDActivity activity;
    /**
     * Set by the caller; VoucherInfoCallback passes true for request failures.
     */
    final Boolean closeOnConfirm;

    AlertCallback(SeeEVoucherBHDActivity activity, Boolean closeOnConfirm) {
        this.activity = activity;
        this.closeOnConfirm = closeOnConfirm;
    }

    @Override
    public void onConfirm() {
        if (this.closeOnConfirm) {
            this.activity.finish();
        }

    }

    @Override
    public void onCancel() {
    }
}
