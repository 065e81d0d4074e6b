/*
 * Listener for the timeout dialog: confirming pops the OTP screen off the parent navigator, and
 * dismissing does nothing.
 */
package com.melsavex.lienviet24h.smartotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class TimeoutDialogListener implements ActionListener {

    final SmartOtpFragment fragment;

    TimeoutDialogListener(SmartOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {

    }
}
