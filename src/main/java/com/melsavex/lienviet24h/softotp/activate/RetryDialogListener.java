/*
 * Confirm handler for alerts from showAlertWithListener. With closeOnly true it pops every
 * fragment; otherwise it empties the OTP input for another attempt. Cancelling does nothing.
 */
package com.melsavex.lienviet24h.softotp.activate;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class RetryDialogListener implements ActionListener {
    final ActivateSoftOtpFragment fragment;
    final boolean closeOnly;

    RetryDialogListener(ActivateSoftOtpFragment fragment, boolean closeOnly) {
        this.fragment = fragment;
        this.closeOnly = closeOnly;
    }

    @Override
    public void onConfirm() {
        if (closeOnly) {
            fragment.getParentNavigator().onBackAllFragments();
        } else {
            fragment.binding.otpInput.setInputValue("");
            fragment.clearPinInput();
        }
    }

    @Override
    public void onCancel() {

    }

}
