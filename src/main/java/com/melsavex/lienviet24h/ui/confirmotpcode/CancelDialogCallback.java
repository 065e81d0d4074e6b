package com.melsavex.lienviet24h.ui.confirmotpcode;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirm cancels the OTP timer before finishing the screen. Cancel leaves the screen open.
 */
class CancelDialogCallback implements ActionListener {
    final CancelClickListener parent;

    CancelDialogCallback(CancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onConfirm() {
        parent.activity.viewModel.cancelTimer();
        parent.activity.finish();
    }

    @Override
    public void onCancel() {

    }
}
