/*
 * Runs after the PIN-mismatch alert is confirmed: on the main thread it clears the PIN field and
 * refocuses it, while the view model's confirming flag stays true so the next entry is checked
 * against the first PIN again.
 */
package com.melsavex.lienviet24h.ui.softotp.pin;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ClearPinAction implements ActionListener {

    final PinSettingFragment fragment;

    ClearPinAction(PinSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        new Handler(Looper.getMainLooper()).post(() -> {
            fragment.binding.pinInput.setInputValue("");
            fragment.binding.pinInput.focusInput();
        });
    }

    @Override
    public void onCancel() {
    }
}
