// Stand-in for the soft-OTP token SDK's PinCodeActivateCallback (vn.mk token SDK, not served by any registry).
package vn.mk.callback;

public interface PinCodeActivateCallback {
    void onActivatePinCodeFailed(int errorCode, String message);

    void onActivatePinCodeSuccess();

    void onAlreadyActivatedPinCode();
}
