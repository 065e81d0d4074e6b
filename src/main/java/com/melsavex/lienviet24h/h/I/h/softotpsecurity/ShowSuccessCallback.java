/*
 * Listener for the notice shown after fingerprint login is turned on; neither button starts any
 * further step.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ShowSuccessCallback implements ActionListener {
    private final SoftOtpSecurityFragment fragment;

    ShowSuccessCallback(SoftOtpSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {
    }
}
