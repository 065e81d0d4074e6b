/*
 * Handles the fingerprint prompt's outcomes. A successful scan asks the SDK to activate biometric
 * login, which ActivateFingerprintCallback reports. Exceptions, errors and failed scans become
 * messages through the presenter. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.fingerprint;

import org.json.JSONObject;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

import vn.mk.token.sdk.SdkNative;

class FingerprintPromptCallback implements AuthListener {
    final FingerprintSettingPresenter presenter;

    FingerprintPromptCallback(FingerprintSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JSONObject result) {
        // The JSON result is not read; success only starts the SDK activation.
        SdkNative.getInstance().activateBioFingerprint(
                new ActivateFingerprintCallback(this));
    }

    @Override
    public void onException(FingerprintException e) {
        // Only an exception with the fingerprints-changed code produces a message; handleChange
        // ignores the others.
        presenter.handleChange(e);
    }

    @Override
    public void onError(int code, String msg) {
        presenter.view.showMessage(msg);
    }

    @Override
    public void onFailed() {
        presenter.showAllRemovedMessage();
    }

    @Override
    public void onCancel() {}
}
