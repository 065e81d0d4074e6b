/*
 * Handles SdkNative's result when the token is switched back to PIN-code login; the enabled flag
 * set at construction decides what success means.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.changepin.ChangePinFragment;

import vn.mk.callback.PinCodeActivateCallback;

class PinCodeActivateListener implements PinCodeActivateCallback {
    private final SoftOtpSecurityPresenter presenter;
    /**
     * True when this switch is the first step of a PIN change, false when it only turns
     * fingerprint login off.
     */
    private final boolean enabled;

    PinCodeActivateListener(SoftOtpSecurityPresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }

    @Override
    public void onActivatePinCodeFailed(int errorCode, String message) {
        // The same failure text is shown for both flag values.
        presenter.view.showMessage(presenter.context.getString(R.string.soft_otp_finger_setting_cancel_failed));
    }

    @Override
    public void onActivatePinCodeSuccess() {
        if (enabled) {
            presenter.view.navigateTo(new ChangePinFragment(), null);
        } else {
            presenter.view.showFingerprintDisabled();
        }

    }

    @Override
    public void onAlreadyActivatedPinCode() {

    }
}
