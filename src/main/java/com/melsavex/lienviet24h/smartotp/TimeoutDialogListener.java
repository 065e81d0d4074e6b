package com.melsavex.lienviet24h.smartotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirming the expiry dialog pops the OTP screen. Dismissing it does nothing, so the screen
 * stays.
 */
class TimeoutDialogListener implements ActionListener {

    final SmartOtpFragment presenter;

    TimeoutDialogListener(SmartOtpFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        presenter.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {

    }
}
