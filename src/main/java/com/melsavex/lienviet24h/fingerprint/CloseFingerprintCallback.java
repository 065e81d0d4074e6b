/*
 * Dialog action for the fingerprint failure alert. Confirm closes the whole fingerprint flow, and
 * cancel does nothing.
 */
package com.melsavex.lienviet24h.fingerprint;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class CloseFingerprintCallback implements ActionListener {
    final FingerprintSettingFragment fragment;

    CloseFingerprintCallback(FingerprintSettingFragment frag) {
        this.fragment = frag;
    }

    @Override
    public void onConfirm() {
        fragment.closeFlow();
    }

    @Override
    public void onCancel() {}
}
