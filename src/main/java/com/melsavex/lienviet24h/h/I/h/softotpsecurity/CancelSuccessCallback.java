/*
 * Listener for the notice shown after fingerprint login is turned off; neither confirming nor
 * cancelling starts any further step.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CancelSuccessCallback implements ActionListener {
    private final SoftOtpSecurityFragment fragment;

    CancelSuccessCallback(SoftOtpSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
