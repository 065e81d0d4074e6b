/*
 * Turns SdkNative's answer to a biometric activation request into UI feedback, through the
 * presenter reached via the BioFingerprintListener that created it.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import com.melsavex.lienviet24h.R;

import vn.mk.callback.FingerPrintActivateCallback;

class FingerprintActivateListener implements FingerPrintActivateCallback {
    private final BioFingerprintListener listener;

    FingerprintActivateListener(BioFingerprintListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivateFPFailed(int errorCode, String message) {
        // The SDK's error code and message are dropped in favour of a fixed localized text.
        listener.presenter.view.showMessage(listener.presenter.context.getString(R.string.soft_otp_finger_setting_failed));
    }

    @Override
    public void onActivateFPSuccess() {
        listener.presenter.view.showFingerprintEnabled();
    }

    @Override
    public void onAlreadyActivatedFP() {
        // An already active fingerprint is reported with a message only, without switching the
        // toggle to its on look.
        listener.presenter.view.showMessage(listener.presenter.context.getString(R.string.soft_otp_finger_setting_success_after));
    }
}
