/*
 * Confirming the leave dialog pops every fragment through the parent navigator. Cancelling does
 * nothing.
 */
package com.melsavex.lienviet24h.softotp2;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class LeaveConfirmCallback implements ActionListener {

    final SoftOtpSettingFragment fragment;

    LeaveConfirmCallback(SoftOtpSettingFragment softOtpSettingFragment) {
        fragment = softOtpSettingFragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackAllFragments();
    }

    @Override
    public void onCancel() {

    }
}
