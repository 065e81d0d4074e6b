package com.melsavex.lienviet24h.ui.confirmotpcode;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Empties codeInput7, which also clears the six boxes through OtpTextWatcher, then focuses it and
 * toggles the keyboard.
 */
class ClearInputCallback implements ActionListener {
    final ConfirmOtpCodeActivity activity;

    ClearInputCallback(ConfirmOtpCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.binding.codeInput7.setText("");
        activity.focusEditText(activity.binding.codeInput7);
        activity.toggleKeyboard(activity.binding.codeInput7);
    }

    @Override
    public void onCancel() {

    }
}
