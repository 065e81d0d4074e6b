/*
 * Dialog action for the login PIN field. Depending on the flag, confirm either empties and
 * refocuses the input or only removes focus from it.
 */
package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class PinInputResetCallback implements ActionListener {
    final SoftOtpLoginFragment fragment;
    /**
     * When true, confirm clears the typed PIN and refocuses the field. When false, it only drops
     * focus and leaves the text.
     */
    final boolean clearInput;

    PinInputResetCallback(SoftOtpLoginFragment fragment, boolean clear) {
        this.fragment = fragment;
        this.clearInput = clear;
    }

    @Override
    public void onConfirm() {
        if (clearInput) {
            fragment.binding.otpInput.setInputValue("");
            fragment.binding.otpInput.focusInput();
        } else {
            fragment.binding.otpInput.clearFocus();
        }
    }

    @Override
    public void onCancel() {}
}
