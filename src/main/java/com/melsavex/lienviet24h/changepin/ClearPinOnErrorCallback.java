/*
 * Dialog action that, on confirm, empties the fragment's OTP input and focuses it again. It is
 * used for the mismatch alert.
 */
package com.melsavex.lienviet24h.changepin;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ClearPinOnErrorCallback implements ActionListener {
    final ChangePinFragment fragment;

    ClearPinOnErrorCallback(ChangePinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // The work is posted to the main looper, so the view changes run on the UI thread whatever
        // thread calls onConfirm.
        new Handler(Looper.getMainLooper()).post(() -> {
            fragment.binding.otpInput.setInputValue("");
            fragment.binding.otpInput.focusInput();
        });
    }

    @Override
    public void onCancel() {}
}
