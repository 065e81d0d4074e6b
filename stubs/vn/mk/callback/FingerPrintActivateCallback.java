// Stand-in for the soft-OTP token SDK's FingerPrintActivateCallback (vn.mk token SDK, not served by any registry).
package vn.mk.callback;

public interface FingerPrintActivateCallback {
    void onActivateFPFailed(int errorCode, String message);

    void onActivateFPSuccess();

    void onAlreadyActivatedFP();
}
