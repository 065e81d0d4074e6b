/*
 * Dialog action for the duplicate-PIN alert. On confirm it empties the OTP input and refocuses it,
 * so another new PIN can be typed.
 */
package com.melsavex.lienviet24h.changepin;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ClearPinOnSuccessCallback implements ActionListener {
    final ChangePinFragment fragment;

    ClearPinOnSuccessCallback(ChangePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Posted to the main looper so the binding is touched only on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            fragment.binding.otpInput.setInputValue("");
            fragment.binding.otpInput.focusInput();
        });
    }

    @Override
    public void onCancel() {}
}
