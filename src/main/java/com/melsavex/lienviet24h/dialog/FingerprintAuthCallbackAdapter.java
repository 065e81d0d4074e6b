/*
 * Routes fingerprint results from SdkNative to FingerprintDialog. Success calls showSuccess, error
 * 10 closes the dialog and calls onCancel, error 5 is ignored, and any other error goes to
 * showAuthError. The three capability callbacks do nothing.
 */
package com.melsavex.lienviet24h.dialog;

import android.hardware.fingerprint.FingerprintManager;

import vn.mk.fingerprint.FingerPrintAuthCallback;

class FingerprintAuthCallbackAdapter implements FingerPrintAuthCallback {
    final FingerprintDialog owner;

    FingerprintAuthCallbackAdapter(FingerprintDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthFailed(int error, String message) {
        if (error == 5)
            return;
        if (error == 10) {
            owner.dismissDialog();
            if (owner.listener != null) {
                owner.listener.onCancel();
            }
            return;
        }
        // showAuthError gives code 7 a longer message and a later close. Other codes reset the UI
        // after a delay.
        owner.showAuthError(error);
    }

    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {
        owner.showSuccess();
    }

    @Override
    public void onBelowMarshmallow() {

    }

    @Override
    public void onNoFingerPrintHardwareFound() {

    }

    @Override
    public void onNoFingerPrintRegistered() {
    }
}
