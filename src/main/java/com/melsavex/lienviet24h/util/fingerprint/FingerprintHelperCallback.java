/*
 * Forwards androidx BiometricPrompt events for FingerprintAuthHelper to its stored AuthListener.
 * On success it hands the result to FingerprintAuthHelper.handleAuthResult, which decrypts the
 * stored credentials.
 */
package com.melsavex.lienviet24h.util.fingerprint;

import androidx.biometric.BiometricPrompt;

import com.melsavex.lienviet24h.R;

class FingerprintHelperCallback extends BiometricPrompt.AuthenticationCallback {

    final FingerprintAuthHelper owner;

    FingerprintHelperCallback(FingerprintAuthHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);

        // With no listener, errors are dropped, and a permanent lockout then does not clear
        // credentials either.
        if(owner.callback == null) return;

        if(errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
           ||
           errorCode == BiometricPrompt.ERROR_USER_CANCELED
           ||
           errorCode == BiometricPrompt.ERROR_CANCELED) {
            owner.callback.onCancel();
        } else {

            String msg = errString.toString();

            // Unlike FingerprintAuthenticatorCallback, a permanent lockout also removes the saved
            // credentials, so isCurrentUser returns false afterward.
            if(errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {

                msg = owner.context.getString(R.string.fingerprint_error_lockout_permanent);
                FingerprintAuthHelper.clearCredentials(owner.context);

            } else if(errorCode == BiometricPrompt.ERROR_LOCKOUT) { // Locked out fingerprint
                msg = owner.context.getString(R.string.fingerprint_not_lockout);
            }

            owner.callback.onError(errorCode, msg);
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        owner.handleAuthResult(result);
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
    }

}
