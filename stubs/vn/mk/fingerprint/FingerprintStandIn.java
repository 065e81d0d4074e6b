// Stands in for the soft-OTP token SDK's native core library (device SDK .so) behind FingerprintNative: results go to the callback the core registered.
package vn.mk.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import vn.mk.token.sdk.SdkNative;

public class FingerprintStandIn {

    private static FingerPrintAuthCallback callback;

    public static void listen(FingerPrintAuthCallback authCallback) {
        callback = authCallback;
    }

    static void fpAuthenNoFingerPrintRegistered() {
        if (callback != null) {
            callback.onNoFingerPrintRegistered();
        }
    }

    static void fpAuthenNoFingerPrintHardwareFound() {
        if (callback != null) {
            callback.onNoFingerPrintHardwareFound();
        }
    }

    static void fpAuthenBelowMarshmallow() {
        if (callback != null) {
            callback.onBelowMarshmallow();
        }
    }

    static void fpAuthenSuccess(FingerprintManager.CryptoObject cryptoObject) {
        SdkNative.getInstance().tempIn(true);
        if (callback != null) {
            callback.onAuthSuccess(cryptoObject);
        }
    }

    static void fpAuthenFailed(int errorResult, String error) {
        if (callback != null) {
            callback.onAuthFailed(errorResult, error);
        }
    }
}
