/*
 * Answers the change-PIN confirmation shown while fingerprint login is on: a yes switches the
 * token to PIN code, and passing true makes success open the change-PIN screen.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class EnableFingerprintCallback implements ActionListener {
    private final SoftOtpSecurityFragment fragment;

    EnableFingerprintCallback(SoftOtpSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.activatePin(true);
    }

    @Override
    public void onCancel() {

    }
}
