/*
 * Receives the outcome of the fingerprint prompt started by the presenter's setup step and
 * forwards it. A successful scan asks SdkNative to activate biometric login, while failure, error
 * and changed-fingerprint results become messages through the presenter's view.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import org.json.JSONObject;

import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

import vn.mk.token.sdk.SdkNative;

class BioFingerprintListener implements AuthListener {
    final SoftOtpSecurityPresenter presenter;

    BioFingerprintListener(SoftOtpSecurityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailed() {
        presenter.showFingersRemoved();
    }

    @Override
    public void onError(int code, String error) {
        presenter.view.showMessage(error);
    }

    @Override
    public void onSuccess(JSONObject data) {
        // The scan data is ignored, and the activation result arrives later in
        // FingerprintActivateListener.
        SdkNative.getInstance().activateBioFingerprint(new FingerprintActivateListener(this));
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onException(FingerprintException e) {
        presenter.showFingerChanged(e);
    }
}
