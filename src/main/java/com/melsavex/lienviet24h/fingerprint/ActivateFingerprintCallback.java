package com.melsavex.lienviet24h.fingerprint;

import vn.mk.callback.FingerPrintActivateCallback;

/**
 * Maps SDK activation outcomes to dialogs. An already activated fingerprint counts as success.
 */
class ActivateFingerprintCallback implements FingerPrintActivateCallback {
    final FingerprintPromptCallback presenter;

    ActivateFingerprintCallback(FingerprintPromptCallback p) {
        this.presenter = p;
    }

    @Override
    public void onActivateFPFailed(int code, String msg) {
        presenter.presenter.view.showFailure();
    }

    @Override
    public void onActivateFPSuccess() {
        presenter.presenter.view.showSuccess();
    }

    @Override
    public void onAlreadyActivatedFP() {
        presenter.presenter.view.showSuccess();
    }
}
