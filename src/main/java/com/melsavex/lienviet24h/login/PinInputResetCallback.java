package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Alert action for PIN errors. When clearInput is true it empties and refocuses the field; when
 * false it only drops focus.
 */
class PinInputResetCallback implements ActionListener {
    final SoftOtpLoginFragment presenter;
    final boolean clearInput;

    PinInputResetCallback(SoftOtpLoginFragment p, boolean clear) {
        this.presenter = p;
        this.clearInput = clear;
    }

    @Override
    public void onConfirm() {
        if (clearInput) {
            presenter.binding.otpInput.setInputValue("");
            presenter.binding.otpInput.focusInput();
        } else {
            presenter.binding.otpInput.clearFocus();
        }
    }

    @Override
    public void onCancel() {}
}
