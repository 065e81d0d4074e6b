/*
 * Answers for the identify prompt: confirm opens the account screen with no arguments, and cancel
 * leaves the soft-OTP screen through closeSoftOtp.
 */
package com.melsavex.lienviet24h.softotp;

import com.melsavex.lienviet24h.callbacks.ActionListener;
import com.melsavex.lienviet24h.ui.main.menu.account.AccountFragment;

class IdentifyDialogCallback implements ActionListener {

    final SoftOtpFragment fragment;

    IdentifyDialogCallback(SoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.openFragment(new AccountFragment(), null);
    }

    @Override
    public void onCancel() {
        fragment.closeSoftOtp();
    }
}
