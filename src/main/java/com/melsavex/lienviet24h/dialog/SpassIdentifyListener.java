/*
 * Maps Spass identify results onto FingerprintDialog. Result 0 shows success and then calls
 * tempIn(true), 4 closes without a listener callback, 8 is ignored, and any other result goes to
 * showSpassAuthError, which may retry. The three lifecycle callbacks are empty.
 */
package com.melsavex.lienviet24h.dialog;

import com.samsung.android.sdk.pass.SpassFingerprint;

import vn.mk.token.sdk.SdkNative;

class SpassIdentifyListener implements SpassFingerprint.IdentifyListener {
    final FingerprintDialog owner;

    SpassIdentifyListener(FingerprintDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onFinished(int result) {
        if (result == 8) {
            return;
        } else if (result == 0) {
            owner.showSuccess();
            // Runs right after showSuccess posts its delayed success step, so it happens before
            // the listener's onSuccess.
            SdkNative.getInstance().tempIn(true);
        } else if (result == 4) {
            owner.dismissDialog();
        } else {
            owner.showSpassAuthError(result);
        }
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onCompleted() {

    }
}
