/*
 * Passes the SDK's fingerprint activation outcome to the fingerprint setting view, reached through
 * the prompt callback's presenter. Activation that already happened counts as success.
 */
package com.melsavex.lienviet24h.fingerprint;

import vn.mk.callback.FingerPrintActivateCallback;

class ActivateFingerprintCallback implements FingerPrintActivateCallback {
    final FingerprintPromptCallback promptCallback;

    ActivateFingerprintCallback(FingerprintPromptCallback promptCallback) {
        this.promptCallback = promptCallback;
    }

    @Override
    public void onActivateFPFailed(int code, String msg) {
        promptCallback.presenter.view.showFailure();
    }

    @Override
    public void onActivateFPSuccess() {
        promptCallback.presenter.view.showSuccess();
    }

    @Override
    public void onAlreadyActivatedFP() {
        promptCallback.presenter.view.showSuccess();
    }
}
