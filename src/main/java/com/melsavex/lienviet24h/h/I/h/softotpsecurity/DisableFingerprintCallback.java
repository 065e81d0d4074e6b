/*
 * Handles the answer to the turn-off-fingerprint confirmation: only a yes asks the presenter to
 * switch back to PIN code, passing false so that success reports fingerprint disabled.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DisableFingerprintCallback implements ActionListener {

    private final SoftOtpSecurityFragment fragment;

    DisableFingerprintCallback(SoftOtpSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.activatePin(false);
    }

    @Override
    public void onCancel() {}
}
