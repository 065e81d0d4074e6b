/*
 * Confirming the retry dialog empties the OTP input so the user can type the code again;
 * cancelling does nothing.
 */
package com.melsavex.lienviet24h.softotp.activate;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ClearInputDialogListener implements ActionListener {
    final ActivateSoftOtpFragment fragment;

    ClearInputDialogListener(ActivateSoftOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.binding.otpInput.setInputValue("");
        fragment.clearPinInput();
    }

    @Override
    public void onCancel() {

    }
}
