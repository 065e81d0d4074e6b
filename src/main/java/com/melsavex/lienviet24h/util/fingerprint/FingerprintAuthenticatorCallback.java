/*
 * Maps BiometricPrompt events from FingerprintAuthenticator to its AuthListener. User or system
 * cancels become onCancel, other errors become onError with app lockout messages, and success
 * yields an empty JSONObject because nothing is decrypted.
 */
package com.melsavex.lienviet24h.util.fingerprint;

import androidx.biometric.BiometricPrompt;

import com.melsavex.lienviet24h.R;

import org.json.JSONObject;

class FingerprintAuthenticatorCallback extends BiometricPrompt.AuthenticationCallback {

    final FingerprintAuthenticator owner;

    FingerprintAuthenticatorCallback(FingerprintAuthenticator owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);

        if(owner.listener == null) return;

        // The negative button, a user cancel and a system cancel are all reported as onCancel.
        if(errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
           ||
           errorCode == BiometricPrompt.ERROR_USER_CANCELED
           ||
           errorCode == BiometricPrompt.ERROR_CANCELED) {
            owner.listener.onCancel();
        } else {

            String msg = errString.toString();

            // Both lockout codes replace the system text with app strings; every other code keeps
            // errString.
            if(errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {

                msg = owner.context.getString(R.string.fingerprint_error_lockout_permanent);

            } else if(errorCode == BiometricPrompt.ERROR_LOCKOUT) { // Locked out fingerprint
                msg = owner.context.getString(R.string.fingerprint_not_lockout);
            }

            owner.listener.onError(errorCode, msg);
        }
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);

        if(owner.listener != null)
            owner.listener.onSuccess(new JSONObject());
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
    }

}
