/*
 * Outcomes reported by `FingerprintDialogFragment`: a result (true with the fingerprint result, or
 * false and null after a screen-lock confirmation), a cancel, a dismiss when no fingerprints
 * remain enrolled, and errors.
 */
package com.fenrerex.plugins;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerprintDialogListener {
    void onResult(boolean useToken, FingerprintManager.AuthenticationResult result);

    void onCancel();

    void onDismiss();

    void onError(int errMsgId, CharSequence errString);
}
