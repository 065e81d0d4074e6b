// Stand-in for the soft-OTP token SDK's FingerPrintAuthCallback (vn.mk token SDK, not served by any registry).
package vn.mk.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

public interface FingerPrintAuthCallback {
    void onAuthFailed(int errorCode, String message);

    void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject);

    void onBelowMarshmallow();

    void onNoFingerPrintHardwareFound();

    void onNoFingerPrintRegistered();
}
